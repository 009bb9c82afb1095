package unnamed

/**
 * Error codes after which the SDK's auto resend gives a pending message up instead of retrying it
 * (DispatchRunnable6 case 13: Retry(false)). The SDK's own list is not in the tree; this small set
 * stands in for it: connection required, invalid parameters, internal error, and the file size
 * and upload limits - errors a later resend of the same message cannot get past.
 */
object RetryableErrors {
    @JvmField
    val NON_RETRYABLE: Set<Int> = setOf(800101, 800110, 800220, 900080, 900081)
}
