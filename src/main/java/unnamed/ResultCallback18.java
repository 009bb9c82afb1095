/*
 * Callback interface whose single method receives a NotificationFragment.
 */
package unnamed;

public interface ResultCallback18 {
    void injectNotificationFragment(NotificationFragment fragment);
}
