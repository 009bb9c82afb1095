/*
 * Reports a file message and its ApiException to an optional ResultCallback10, and does nothing
 * when the callback is null.
 */
package unnamed

internal class FileMessageFailureCallback(
    private val handler: ResultCallback10?,
    private val fileMessage: FileMessage?,
    private val error: ApiException
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(fileMessage, error)
    }
}
