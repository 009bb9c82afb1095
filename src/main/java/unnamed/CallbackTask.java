/*
 * Runs one of three deferred jobs, chosen by the integer given at construction, and casts the four
 * stored Object arguments differently for each job. Id 1 opens the local cache database on the
 * calling thread and blocks until the database callback releases a latch. If that fails, it
 * disables caching and clears the cache. Id 2 starts local caching jobs and then notifies an
 * optional receiver. Every other id stores an optional message in the channel cache and then runs
 * a follow-up action.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.source.LoadEventInfo;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred callbacks, selected by {@code taskId}, with up to four captured arguments.
 */
public final class CallbackTask implements Runnable {
    /**
     * Read only in run(); it picks the branch and so fixes how the four arguments are cast.
     */
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The id comes last in the parameter list. The four objects are stored in the order given, and
     * each branch expects them in its own order.
     */
    public CallbackTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super();
        this.taskId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final void run() {
        // Any id other than 1 or 2 takes the default branch (id 0 is CallbackTaskLibraryCases').
        switch (this.taskId) {
            case 1:
                LocalCacheManager localCacheManager = (LocalCacheManager) this.firstArg;
                Context context = (Context) this.secondArg;
                InitResultHandler databaseManager = (InitResultHandler) this.thirdArg;
                String str = (String) this.fourthArg;
                final SendbirdChat chatClient = SendbirdChat.INSTANCE;
                // Every argument in this branch is checked for null before the database is
                // touched.
                Intrinsics.checkNotNullParameter(localCacheManager, "$main");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(databaseManager, "$handler");
                Intrinsics.checkNotNullParameter(str, "$appId");
                try {
                    // With a count of 1, await() returns only after something holding this latch,
                    // here the SendbirdDbCallback, counts down once. If that never happens, this
                    // thread stays blocked.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    localCacheManager.openDatabase(applicationContext, new SendbirdDbCallback(databaseManager, str, localCacheManager, countDownLatch));
                    // An interrupted wait, like any error from opening the database, lands in the
                    // catch below.
                    countDownLatch.await();
                    return;
                } catch (Throwable th) {
                    // Falls back to running without the local cache and clears the cached data.
                    LogHelper.logWarn(Intrinsics.stringPlus("++ Changing to useLocalCache=false mode from exception:\n", Log.getStackTraceString(th)));
                    // Caching is switched off before the cache is cleared, so work that follows
                    // runs without the local cache.
                    localCacheManager.cacheContext.setUseCaching(false);
                    SendbirdChat.clearCache(context, new CacheClearCallback(databaseManager, th, 0));
                    return;
                }
            case 2:
                LocalCacheManager cacheManager = (LocalCacheManager) this.firstArg;
                ApiException apiException = (ApiException) this.secondArg;
                Receiver receiver = (Receiver) this.thirdArg;
                User2 user = (User2) this.fourthArg;
                Intrinsics.checkNotNullParameter(cacheManager, "this$0");
                // The caching jobs start before the receiver hears the outcome. A null receiver
                // just skips the notification.
                cacheManager.startLocalCachingJobs2(apiException);
                if (receiver != null) {
                    receiver.onReceive(user, apiException);
                }
                return;
            default:
                Action action = (Action) this.secondArg;
                final FileMessageSender autoResendMessageHandler = (FileMessageSender) this.thirdArg;
                final BaseChannel baseChannel = (BaseChannel) this.fourthArg;
                // Unlike the other branches, the message is the first argument here and the
                // handler is the second.
                BaseMessage baseMessage = (BaseMessage) this.firstArg;
                Intrinsics.checkNotNullParameter(action, "$handler");
                Intrinsics.checkNotNullParameter(autoResendMessageHandler, "this$0");
                Intrinsics.checkNotNullParameter(baseChannel, "$channel");
                // A null message skips the cache write, but the action still runs.
                if (baseMessage != null) {
                    autoResendMessageHandler.dataStore.channelCache.upsertMessages(baseChannel, CollectionsKt.listOf(baseMessage));
                }
                action.run();
                return;
        }
    }
}
