/*
 * Mode 0 pages through message changelogs: it fetches a first page from the stored expiry
 * timestamp when no token is stored, then follows next tokens, giving each page's updated and
 * deleted messages to the handler. An invalid-token error clears the store and re-enters
 * requestChangeLogs with a higher retry count on the pipeline, and a count of three ends in an
 * error. The other mode executes a request and reports a failure under the given key.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Callable serves two tasks selected by mode. Mode 0 syncs message changelogs for a
 * ClogPipeline, and any other value runs a dispatcher request. The fields are cast per mode, so
 * the arguments must have that mode's types.
 */
public final class RetryChangelogTask implements Callable {
    public final int mode;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public RetryChangelogTask(Object receiver, Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0: {
                ClogPipeline sync = (ClogPipeline) this.receiver;
                ChangelogHandler handler = (ChangelogHandler) this.firstArg;
                SessionStore source = (SessionStore) this.secondArg;
                Intrinsics.requireNonNullParam(sync, "this$0");
                Intrinsics.requireNonNullParam(handler, "$handler");
                Intrinsics.requireNonNullParam(source, "$source");
                String result = null;
                // retryCount lives on the pipeline and carries across restarts; at three or more
                // the handler gets error 400111 and the count is zeroed so the next sync starts
                // fresh.
                if (sync.retryCount >= 3) {
                    LogHelper.logDebug(LogHelper.defaultTag, "exceeded max retry count");
                    handler.onError(new ApiException("Invalid token error exceeded max retry count", 400111));
                    sync.retryCount = 0;
                    return result;
                }
                // The token sits in an AtomicReference so each page can replace it; a null or
                // empty value means there is no next page.
                AtomicReference tokenRef = new AtomicReference<>(source.getToken());
                String lastToken = null;
                try {
                    // For a channel that is not a GroupChannel nothing is fetched, and null is
                    // returned after the count is reset.
                    if (sync.channel instanceof GroupChannel) {
                        CharSequence token = (CharSequence) tokenRef.get();
                        if (token == null || token.length() == 0) {
                            // No stored token yet: start from the default timestamp
                            LogHelper.logDebug(LogHelper.defaultTag, Intrinsics.concat("++ changelogs token=", tokenRef.get()));
                            Long defaultTimestamp = source.getExpiresAt();
                            if (defaultTimestamp == null) {
                                // With no stored expiry there is no starting point, so null is
                                // returned without calling the handler, and this early return also
                                // skips the count reset.
                                return result;
                            }
                            long timestamp = defaultTimestamp;
                            LogHelper.logDebug(LogHelper.defaultTag, Intrinsics.concat("++ changelogs default timestamp=", timestamp));
                            MessageChangeLogsParams params = sync.params;
                            // SyncToken.Right carries a timestamp and SyncToken.Left a token
                            // string, so one API call serves both the first page and the later
                            // ones.
                            MessageChangeLogsResult page = sync.apiClient.getMessageChangeLogs(sync.channel, new SyncToken.Right<>(timestamp),
                                    params.messagePayloadFilter, params.replyType, true);
                            // Replaces the stored token. A next token is stored
                            // only when the page reports more.
                            tokenRef.set(page.getHasMore() ? page.getToken() : null);
                            // lastToken keeps the page's token even when hasMore is false, so the
                            // handler and the return value still receive it.
                            lastToken = page.getToken();
                            handler.onResult(page.getUpdatedMessages(), page.getDeletedMessageIds(), lastToken);
                        }
                        // Keep fetching pages while a next token is present
                        while (true) {
                            CharSequence nextToken = (CharSequence) tokenRef.get();
                            if (nextToken == null || nextToken.length() == 0) {
                                break;
                            }
                            MessageChangeLogsResult page;
                            try {
                                MessageChangeLogsParams params = sync.params;
                                page = sync.apiClient.getMessageChangeLogs(sync.channel, new SyncToken.Left<>((String) tokenRef.get()),
                                        params.messagePayloadFilter, params.replyType, true);
                            } catch (ApiException apiError) {
                                LogHelper.logDebug(LogHelper.defaultTag, Intrinsics.concat("message changelog api error with token: ", apiError));
                                // Only code 400111 triggers a restart; any other ApiException goes
                                // to the outer catch and reaches the handler through onError.
                                if (apiError.code != 400111) {
                                    throw apiError;
                                }
                                // Invalid token: drop it and start over
                                source.clear();
                                sync.retryCount++;
                                // Restarts through requestChangeLogs with the cleared token.
                                // Returning here skips the reset at the end, so the incremented
                                // count reaches the next attempt.
                                sync.requestChangeLogs(source, handler);
                                return result;
                            }
                            tokenRef.set(page.getHasMore() ? page.getToken() : null);
                            lastToken = page.getToken();
                            handler.onResult(page.getUpdatedMessages(), page.getDeletedMessageIds(), lastToken);
                        }
                        // Example: a page with hasMore true and token A, then one with hasMore
                        // false and token B, sends two results and returns B.
                        result = lastToken;
                    }
                } catch (Exception e) {
                    // On any failure the last token received so far is still returned, and the
                    // error reaches the handler wrapped with code 0.
                    result = lastToken;
                    LogHelper.logThrowable(LogHelper.defaultTag, e);
                    handler.onError(new ApiException(e, 0));
                }
                LogHelper.logDebug(LogHelper.defaultTag, Intrinsics.concat("retryCount: ", sync.retryCount));
                // Zeroing after a finished run means the three-retry limit counts only restarts
                // that follow one another without a completed run between them.
                sync.retryCount = 0;
                return result;
            }
            default: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.receiver;
                ApiRequest request = (ApiRequest) this.firstArg;
                String key = (String) this.secondArg;
                Intrinsics.requireNonNullParam(dispatcher, "this$0");
                Intrinsics.requireNonNullParam(request, "$request");
                Response3<JsonObject2> response = dispatcher.execute(request);
                // A failure is reported to the dispatcher only when a key was given; the response
                // is returned either way, success or failure.
                if (response instanceof Response3.Failure && key != null) {
                    dispatcher.onRequestFailed(key);
                }
                return response;
            }
        }
    }
}
