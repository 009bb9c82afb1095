/*
 * Holds the state for refreshing an access token. It keeps the current token, callbacks for token
 * change, completion and error, atomic counters starting at zero, and a single-thread executor
 * whose threads are named with the "sr_stq" prefix. destroy shuts that executor down.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionRefresher {

    /**
     * Receives the new token string.
     */
    public final Function1<String, Unit> onTokenChanged;
    public final AtomicInteger pendingCount;
    public final AtomicLong lastRefreshTime;
    public final AtomicInteger attemptCount;
    public final Function0<Unit> onComplete;
    /**
     * Receives the ApiException from a failed refresh.
     */
    public final Function1<ApiException, Unit> onError;
    public final SdkClient context;
    /**
     * Mutable and not synchronized; toString prints its current value.
     */
    public String accessToken;
    public final ExecutorHolder executor;

    @Override
    public String toString() {
        return new StringBuilder("SessionRefresher(accessToken='").append((Object) this.accessToken).append("')").toString();
    }

    public final Session getSession() {
        Objects.requireNonNull(this.context);
        return null;
    }

    /**
     * First calls shutdownTasks(true) on a ManagedExecutor. Then, if the holder reports that it
     * should shut down, calls shutdownNow on the service, which returns the tasks that never
     * started.
     */
    public final void destroy() {
        LogHelper.logDebug(LogHelper.defaultTag, "destroy authentication");
        ExecutorService service = this.executor.service;
        if (service instanceof ManagedExecutor) {
            ((ManagedExecutor) service).shutdownTasks(true);
        }

        ExecutorHolder holder = this.executor;
        if (holder.shouldShutdown()) {
            Intrinsics.checkNotNullMessage(holder.service.shutdownNow(), "executorService.shutdownNow()");
        }
    }

    public SessionRefresher(SdkClient context, String accessToken, Function1<? super String, Unit> onTokenChanged, Function0<Unit> onComplete, Function1<? super ApiException, Unit> onError) {
        // A null context is rejected here; the token and all callbacks may be null.
        Intrinsics.requireNonNullParam(context, "context");
        this.context = context;
        this.accessToken = accessToken;
        this.onTokenChanged = (Function1<String, Unit>) onTokenChanged;
        this.onComplete = onComplete;
        this.onError = (Function1<ApiException, Unit>) onError;
        // A single worker thread runs the submitted tasks one at a time, in the order they were
        // submitted.
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("sr_stq"));
        Intrinsics.checkNotNullMessage(service, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        ManagedExecutor managedExecutor = new ManagedExecutor(service);
        this.executor = new ExecutorHolder(managedExecutor);
        this.attemptCount = new AtomicInteger(0);
        this.lastRefreshTime = new AtomicLong(0L);
        this.pendingCount = new AtomicInteger();
    }

    /**
     * The three possible outcomes of one refresh request.
     */
    public enum RefreshResult {
        ALREADY_REFRESHED,
        REFRESHED,
        DECLINED
    }
}
