package unnamed;

/**
 * Told when the chat SDK's cached data has been cleared after opening the local cache failed:
 * the init handler then gets the original failure as an ApiException (code 800700) on the
 * handler's thread.
 */
public final class CacheClearCallback implements CompletionHandler {
    public final InitResultHandler handler;
    public final Throwable cause;
    public final int caseId;

    public CacheClearCallback(InitResultHandler handler, Throwable cause, int caseId) {
        this.handler = handler;
        this.cause = cause;
        this.caseId = caseId;
    }

    @Override
    public void onResult(ApiException e) {
        ApiUtils.dispatchOnThread(this.handler, new ErrorResponseAction(this.cause));
    }
}
