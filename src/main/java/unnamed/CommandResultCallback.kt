package unnamed

internal class CommandResultCallback(
    private val messageCallback: UserMessageCallback?,
    private val result: ApiResult<UserMessage>
) : () -> Unit {
    /**
     * result must be ApiResult.Ok; any other value makes this cast throw ClassCastException.
     */
    override fun invoke() {
        messageCallback?.onResult((result as ApiResult.Ok<UserMessage>).value, null)
    }
}
