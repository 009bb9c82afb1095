package unnamed;

/**
 * Receives a tap on a notification row: its id, its deep link and whether it was already read.
 */
public interface NotificationListener {
    void onNotificationClicked(int id, String url, boolean read);
}
