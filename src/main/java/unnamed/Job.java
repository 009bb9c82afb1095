package unnamed;


import kotlinx.coroutines.ChildHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.CancellationException;

public interface Job extends CoroutineContext.Element {
    int defaultFlags = initDefaultFlags();

    static int initDefaultFlags() {
        return 0;
    }

    boolean isActive();

    ErrorContainer invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> function1);

    boolean isCancelled();

    ErrorContainer invokeOnCancellation(Function1<? super Throwable, Unit> function1);

    void cancelChildren(CancellationException cancellationException);

    RetryPolicy attachChild(ChildHandle childHandle);

    Object join(Continuation<? super Unit> continuation);

    CancellationException getCancellationException();

    boolean start();

    final class Key implements CoroutineContext.Key<Job> {
        public static final Job.Key INSTANCE = new Job.Key();
    }

    final class DefaultImpls {
        /**
         * Ignores the given exception and mask. It always calls cancelChildren with null.
         */
        public static void cancel$default(Job job, CancellationException cancellationException, int i, Object obj) {
            job.cancelChildren(null);
        }

        /**
         * Each set bit in i means that argument was omitted and takes its default. For example, i
         * = 3 gives onCancelling false and invokeImmediately true.
         */
        public static ErrorContainer invokeOnCompletion$default(Job job, boolean z, boolean z2, Function1 function1, int i, Object obj) {
            return job.invokeOnCompletion((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, function1);
        }
    }
}
