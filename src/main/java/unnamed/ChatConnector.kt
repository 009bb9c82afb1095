package unnamed

/**
 * Connects the chat SDK as the given user (the property code) and hands the connected user, or
 * the failure, to the caller's handler.
 */
object ChatConnector {
    fun connect(userId: String, accessToken: String?, handler: (User2?, ApiException?) -> Unit) {
        SendbirdChat.connect(userId, accessToken, Receiver { user, e -> handler(user, e) })
    }
}
