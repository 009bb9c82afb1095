/*
 * Fetches change logs for the polls in one channel and blocks on the request queue's future. It
 * stores the updated polls in the channel cache and returns them with the deleted ids, the next
 * token and a has-more flag. The Future-returning overload submits a PollChangelogCallable built
 * from this pager to a private single-thread executor, so queued jobs run one at a time in
 * submission order. Once that executor is no longer running, it returns an already-finished null
 * future instead.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class PollChangeLogsPager {

    public int retryCount;

    public final BaseChannel channel;

    public final SdkClient api;

    public final ChannelManager pollDao;

    public final ManagedExecutor executor;

    public PollChangeLogsPager(BaseChannel database, SdkClient api, ChannelManager pollDao) {
        this.channel = database;
        this.api = api;
        this.pollDao = pollDao;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("p-clog"));
        Intrinsics.checkNotNullMessage(newSingleThreadExecutor, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        executor = new ManagedExecutor(newSingleThreadExecutor);
    }

    public final PollChangeLogsResult requestChangeLogs(ChannelType channelType, String channelUrl, SyncToken<String, Long> token) throws ApiException {
        try {
            PollChangeLogsResult pollChangeLogsResult;
            Intrinsics.requireNonNullParam(channelType, "channelType");
            Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
            Response3<JsonObject2> result;
            // A Right token holding a negative timestamp, such as -1, is rejected before any
            // request is sent; Left tokens are not checked.
            if ((token instanceof SyncToken.Right) && ((Number)((SyncToken.Right) token).value).longValue() < 0L) {
                Exception e = new InvalidArgumentsException("ts should not be a negative value.", null, 2);
                LogHelper.logWarn(e.getMessage());
                throw e;
            }

            // The boolean argument is true only for OPEN channels; get() blocks the calling thread
            // until the response arrives.
            result = (Response3) this.api.getRequestQueue().fetchAsync(new PollChangelogRequest(channelType == ChannelType.OPEN, channelUrl, token, 0, 8), null).get();

            if (result instanceof Response3.Success) {
                pollChangeLogsResult = new PollChangeLogsResult(this.api, (JsonObject2)((Response3.Success) result).value);
                ChannelCache cache = this.pollDao.channelCache;
                List<Poll> list = pollChangeLogsResult.updatedPolls;
                Objects.requireNonNull(cache);
                Intrinsics.requireNonNullParam(list, "polls");
                // Updated polls are written to the cache before the copied result is returned to
                // the caller.
                cache.pollStore.put(list);

                return new PollChangeLogsResult(pollChangeLogsResult.updatedPolls, pollChangeLogsResult.deletedPollIds, pollChangeLogsResult.token, pollChangeLogsResult.hasMore);
            } else if (result instanceof Response3.Failure) {
                throw ((Response3.Failure) result).error;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from get() and the error carried by a
            // failure, propagates unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public final Future<String> requestChangeLogs(SessionStore sessionStore, PollChangeLogCallback pollChangeNotificationJob) {
        return !this.executor.isRunning()
            ? (Future<String>) (Future) com.google.common.util.concurrent.Futures.immediateFuture(null)
            : this.executor.submit(new PollChangelogCallable(this, pollChangeNotificationJob, sessionStore, 1));
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
