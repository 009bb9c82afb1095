package unnamed;

/**
 * What the fragment component does for NotificationListFragment: injects its fields.
 */
public interface NotificationListFragment_GeneratedInjector {
    void injectNotificationListFragment(NotificationListFragment fragment);
}
