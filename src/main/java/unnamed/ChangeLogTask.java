/*
 * Fetches channel change logs page by page inside a call, reports each page to the handler, and
 * returns the last token. Without a stored token it first loads one page by timestamp, then keeps
 * requesting by token while more pages remain. Each request blocks on a latch until the callback
 * sharing the result holders finishes. An invalid-token error clears the store and resubmits the
 * task, counting attempts in the runner's capacity field, which the other exits reset to 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChangeLogTask implements Callable {
  public final TaskRunner2 runner;
  public final ResponseCallback2 handler;
  public final SessionStore source;

  public ChangeLogTask(TaskRunner2 taskRunner2, ResponseCallback2 responseCallback, SessionStore channelChangeLogRequesterImpl) {
    this.runner = taskRunner2;
    this.handler = responseCallback;
    this.source = channelChangeLogRequesterImpl;
  }

  @Override
  public final Object call() {
    TaskRunner2 taskRunner2 = this.runner;
    ResponseCallback2 responseCallback = this.handler;
    SessionStore channelChangeLogRequesterImpl = this.source;
    Intrinsics.requireNonNullParam(taskRunner2, "this$0");
    Intrinsics.requireNonNullParam(responseCallback, "$handler");
    Intrinsics.requireNonNullParam(channelChangeLogRequesterImpl, "$source");
    // capacity counts invalid-token retries. Starting at 0, three 400111 errors in a row raise it
    // to 3 through resubmissions, and the fourth run skips the fetch and reports the limit
    // instead.
    if (taskRunner2.capacity < 3) {
      String token = channelChangeLogRequesterImpl.getToken();
      final List<GroupChannel> channels = new ArrayList<>();
      final List<String> channelUrls = new ArrayList<>();
      final AtomicReference<ApiException> errorRef = new AtomicReference<>();
      // Starts true so the token loop runs unless the timestamp page leaves it false.
      final AtomicBoolean hasMore = new AtomicBoolean(true);
      AtomicReference<String> tokenRef = new AtomicReference<>(token);
      try {
        LogHelper.logInfoFormatted(Intrinsics.concat("++ changeLogs token=", token));
        boolean tokenMissing = token == null || token.length() == 0;
        if (tokenMissing) {
          // Without a token the first page is requested by timestamp
          Long expiresAt = channelChangeLogRequesterImpl.getExpiresAt();
          if (expiresAt == null) {
            // Both early returns reset capacity before they leave the try block.
            taskRunner2.capacity = 0;
            return null;
          }
          long longValue = expiresAt;
          LogHelper.logInfoFormatted(Intrinsics.concat("++ changeLogs default timestamp=", longValue));
          if (longValue <= 0) {
            taskRunner2.capacity = 0;
            return tokenRef.get();
          }
          final CountDownLatch countDownLatch2 = new CountDownLatch(1);
          ChangeLogsParams changeLogsParams2 = (ChangeLogsParams) taskRunner2.source;
          // The callback shares the error, token, flag and lists, so results are read from these
          // holders after the latch releases.
          ChannelSyncCallback syncCallback = new ChannelSyncCallback(errorRef, tokenRef, hasMore, countDownLatch2, channels, channelUrls);
          SendbirdChat.loadMessagesByTimestamp(longValue, changeLogsParams2, syncCallback);
          // Blocks this thread until the latch is counted down. An interruption lands in the catch
          // below.
          countDownLatch2.await();
          ApiException apiException2 = errorRef.get();
          if (apiException2 != null) {
            throw apiException2;
          }
          responseCallback.onResult(channels, channelUrls, tokenRef.get(), hasMore.get());
        }
        while (hasMore.get() && errorRef.get() == null) {
          // Clearing on each pass means every onResult call receives only that page's channels and
          // URLs.
          channels.clear();
          channelUrls.clear();
          final CountDownLatch countDownLatch = new CountDownLatch(1);
          ChannelSyncCallback changeLogCallback = new ChannelSyncCallback(errorRef, tokenRef, hasMore, countDownLatch, channels, channelUrls);
          ChangeLogsParams changeLogsParams = (ChangeLogsParams) taskRunner2.source;
          // tokenRef, shared with the callback, supplies the token for this page.
          SendbirdChat.loadChannelMessages(tokenRef.get(), changeLogsParams, changeLogCallback);
          countDownLatch.await();
          ApiException apiException = errorRef.get();
          if (apiException == null) {
            responseCallback.onResult(channels, channelUrls, tokenRef.get(), hasMore.get());
          } else {
            LogHelper.logInfoFormatted(Intrinsics.concat("channel changelog api error with token: ", apiException));
            if (apiException.code == 400111) {
              // Invalid token: drop it and retry from the start
              channelChangeLogRequesterImpl.clear();
              taskRunner2.capacity++;
              // capacity is not reset here, so the resubmitted task sees the raised count.
              taskRunner2.submitTask(channelChangeLogRequesterImpl, responseCallback);
              return null;
            }
            throw apiException;
          }
        }
      } catch (Exception e) {
        LogHelper.logThrowable(LogHelper.defaultTag, e);
        responseCallback.onError(new ApiException(e, 0));
      }
      LogHelper.logInfoFormatted(Intrinsics.concat("retryCount: ", taskRunner2.capacity));
      taskRunner2.capacity = 0;
      return tokenRef.get();
    }
    LogHelper.logInfoFormatted("exceeded max retry count");
    responseCallback.onError(new ApiException("Invalid token error exceeded max retry count", 400111));
    taskRunner2.capacity = 0;
    return null;
  }
}
