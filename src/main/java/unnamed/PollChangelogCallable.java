/*
 * Callable that runs one of two tasks, chosen by kind: 0 runs a cached query for a data source
 * job, and any other value pages through poll change logs for a group channel. Paging starts from
 * the stored session token, or from the session's expiry timestamp when there is no token. It then
 * keeps requesting while results report more, and passes each page to the handler. An
 * invalid-token error clears the session and restarts the request with a higher retry count. The
 * call returns the last token received, or null.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class PollChangelogCallable implements Callable {
  /**
   * Selects the branch in call: 0 selects the query task, and every other value selects the poll
   * paging task.
   */
  public final int kind;
  public final Object owner;
  public final Object argument;
  public final Object extra;

  /**
   * The parameters map to fields in this order: obj is owner, obj2 is argument, obj3 is extra, and
   * i is kind.
   */
  public PollChangelogCallable(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.owner = obj;
    this.argument = obj2;
    this.extra = obj3;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        BaseDataSource baseDataSource = (BaseDataSource) this.owner;
        BaseDataSource.DbJob dbJob = (BaseDataSource.DbJob) this.argument;
        Object obj = this.extra;
        Intrinsics.requireNonNullParam(baseDataSource, "this$0");
        Intrinsics.requireNonNullParam(dbJob, "$job");
        // The extra object is passed through as the second argument of the query.
        return baseDataSource.queryWithCache(dbJob, obj);
      default:
        PollChangeLogsPager pollChangeLogsPager = (PollChangeLogsPager) this.owner;
        PollChangeLogCallback pollChangeLogsHandler = (PollChangeLogCallback) this.argument;
        SessionStore sessionStore = (SessionStore) this.extra;
        Intrinsics.requireNonNullParam(pollChangeLogsPager, "this$0");
        Intrinsics.requireNonNullParam(pollChangeLogsHandler, "$handler");
        Intrinsics.requireNonNullParam(sessionStore, "$source");
        String str = null;
        // Each invalid-token restart increments this counter. Once three restarts have happened,
        // the handler gets error 400111 instead, and the counter is reset to 0 for later polls.
        if (pollChangeLogsPager.retryCount >= 3) {
          LogHelper.logFormatted("exceeded max retry count");
          pollChangeLogsHandler.onError(new ApiException("Invalid token error exceeded max retry count", 400111));
          pollChangeLogsPager.retryCount = 0;
          return null;
        }
        // Holds the next token to request; a null or empty value ends the paging loop.
        AtomicReference atomicReference = new AtomicReference(sessionStore.getToken());
        try {
          // Other channel types skip paging entirely, reset the counter, and return null.
          if (pollChangeLogsPager.channel instanceof GroupChannel) {
            CharSequence charSequence = (CharSequence) atomicReference.get();
            // Without a token, start from the session's default timestamp.
            if (charSequence == null || charSequence.length() == 0) {
              LogHelper.logFormatted("++ poll changelogs token=" + atomicReference.get());
              Long expiresAt = sessionStore.getExpiresAt();
              if (expiresAt == null) {
                // Without an expiry timestamp, the call returns null without notifying the
                // handler.
                return null;
              }
              long longValue = expiresAt.longValue();
              LogHelper.logFormatted("++ poll changelogs default timestamp=" + longValue);
              PollChangeLogsResult requestChangeLogs = pollChangeLogsPager.requestChangeLogs(pollChangeLogsPager.channel.getChannelType(), pollChangeLogsPager.channel.url, new SyncToken.Right(Long.valueOf(longValue)));
              // Only a page with hasMore keeps a token for the loop. Otherwise the loop ends at
              // once, although str still records the returned token.
              atomicReference.set(requestChangeLogs.hasMore ? requestChangeLogs.token : null);
              str = requestChangeLogs.token;
              pollChangeLogsHandler.onChangeLogs(requestChangeLogs.updatedPolls, requestChangeLogs.deletedPollIds, requestChangeLogs.token);
            }
            // Follow the tokens while more changes are available.
            while (true) {
              CharSequence charSequence2 = (CharSequence) atomicReference.get();
              if (charSequence2 == null || charSequence2.length() == 0) {
                break;
              }
              PollChangeLogsResult requestChangeLogs2;
              try {
                requestChangeLogs2 = pollChangeLogsPager.requestChangeLogs(pollChangeLogsPager.channel.getChannelType(), pollChangeLogsPager.channel.url, new SyncToken.Left(atomicReference.get()));
              } catch (ApiException e) {
                LogHelper.logFormatted(Intrinsics.concat("message changelog api error with token: ", e));
                // Only code 400111 triggers a restart. Any other API error is rethrown to the
                // outer catch, which reports it to the handler as a new error with code 0.
                if (e.code == 400111) {
                  // Invalid token: clear the session and retry.
                  sessionStore.clear();
                  pollChangeLogsPager.retryCount++;
                  // The restart goes back through the pager, and this call returns null instead of
                  // a token.
                  pollChangeLogsPager.requestChangeLogs(sessionStore, pollChangeLogsHandler);
                  return null;
                } else {
                  throw e;
                }
              }
              atomicReference.set(requestChangeLogs2.hasMore ? requestChangeLogs2.token : null);
              str = requestChangeLogs2.token;
              pollChangeLogsHandler.onChangeLogs(requestChangeLogs2.updatedPolls, requestChangeLogs2.deletedPollIds, requestChangeLogs2.token);
            }
          }
        } catch (Exception e2) {
          LogHelper.logWarnThrowable(e2);
          pollChangeLogsHandler.onError(new ApiException(e2, 0));
        }
        LogHelper.logFormatted(Intrinsics.concat("PollChangeLogs retryCount: ", pollChangeLogsPager.retryCount));
        // The poll finished or failed without an invalid-token restart, so the retry counter
        // starts again from 0.
        pollChangeLogsPager.retryCount = 0;
        return str;
    }
  }
}
