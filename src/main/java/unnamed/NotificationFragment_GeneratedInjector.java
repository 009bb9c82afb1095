package unnamed;

/**
 * What the fragment component does for NotificationFragment: injects its fields.
 */
public interface NotificationFragment_GeneratedInjector {
    void injectNotificationFragment(NotificationFragment fragment);
}
