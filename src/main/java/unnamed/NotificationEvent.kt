package unnamed

/**
 * What the notification list asks of NotificationViewModel: a first page that replaces the list,
 * a further page that is appended to it, or marking a clicked notification read.
 */
sealed class NotificationEvent {
    class Replace(val params: Map<String, String>) : NotificationEvent()

    class Append(val params: Map<String, String>) : NotificationEvent()

    class ItemClicked(val id: Int) : NotificationEvent()
}
