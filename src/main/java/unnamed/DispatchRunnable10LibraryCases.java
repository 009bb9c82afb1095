/*
 * Runs one of five library actions on whatever thread executes the task, with the action chosen by
 * kind when the task is built: finishing a scheduled job, delivering a player message, reporting a
 * decoder error, handing a provider to an optional provider once, or passing an event to a keyed
 * listener. Target and argument are untyped, and each case casts them to the types it expects, so
 * a kind paired with objects of other types fails with a ClassCastException. A kind other than 0,
 * 1, 2, 7 or 8 matches no case, and run returns without doing anything.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The actions of DispatchRunnable10 that are lambdas of served libraries' own internals (the
 * data transport's JobInfoSchedulerService finishing a job; ExoPlayer: a player message sent on
 * another thread, a decoder error; Firebase components: an optional provider's single provide(),
 * an event handed to a subscriber). The served libraries hold these bodies, so this class stands
 * twice and stays out of the build.
 */
public final class DispatchRunnable10LibraryCases implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable10LibraryCases(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean flag = true;
        Long noId = null;
        switch (i) {
            case 0:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerValue = JobInfoSchedulerService.YRBDMBDVVE;
                // Passing false tells JobScheduler that the job is finished and should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 1:
                com.google.android.exoplayer2.GJOGTQSUGW internalPlayer = (com.google.android.exoplayer2.GJOGTQSUGW) this.target;
                com.google.android.exoplayer2.NHCFKWMOLH playerMessage = (com.google.android.exoplayer2.NHCFKWMOLH) this.argument;
                Objects.requireNonNull(internalPlayer);
                // A delivery failure is logged and then rethrown unchecked, so it surfaces on the
                // thread running this task instead of being lost.
                try {
                    internalPlayer.CVIROYLVQS(playerMessage);
                    return;
                } catch (DeliveryException e) {
                    ErrorLogger.log("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 2:
                MessageLoader.EventDispatcher eventDispatcher = (MessageLoader.EventDispatcher) this.target;
                Exception exc = (Exception) this.argument;
                MessageLoader messageLoader = eventDispatcher.listener;
                int colorInfoValue = ColorInfoDefaults.value;
                messageLoader.onDecoderError(exc);
                return;
            case 7:
                OptionalProvider optionalProvider = (OptionalProvider) this.target;
                ComponentProvider componentProvider = (ComponentProvider) this.argument;
                // A provider is accepted only once: any instance other than the ABSENT marker
                // means provide() has already run, and a second call throws before anything
                // changes.
                if (optionalProvider.instance != OptionalProvider.ABSENT) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredComponent.Subscription subscription = null;
                // The factory is taken and the instance set under the provider's monitor, so other
                // code locking the same provider sees both changes together; the delivery below
                // runs after the lock is released.
                synchronized (optionalProvider) {
                    subscription = optionalProvider.factory;
                    optionalProvider.factory = null;
                    optionalProvider.instance = componentProvider;
                }
                subscription.deliver(componentProvider);
                return;
            case 8:
                // The entry's key is the listener that receives the event.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((KeyedListener) entry.getKey()).onEvent(event);
                return;
        }
    }
}
