package unnamed

internal class CommandResultCallback(
    private val messageCallback: MessageCallback3?,
    private val result: Response3<UserMessage>
) : () -> Unit {
    /**
     * result must be Response3.Success; any other value makes this cast throw ClassCastException.
     */
    override fun invoke() {
        messageCallback?.onResult((result as Response3.Success<UserMessage>).value, null)
    }
}
