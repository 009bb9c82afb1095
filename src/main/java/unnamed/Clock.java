package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;

import android.os.Handler;
import android.os.Looper;

/**
 * Time source and handler factory.
 */
public interface Clock {
    /**
     * Shared instance used when no other Clock is supplied; interface fields are implicitly public
     * static final, so it is created once.
     */
    Clock DEFAULT = new SystemClockProvider();

    /**
     * Creates a new {@link TaskPort} for the given looper and callback.
     *
     * @param looper   a `Looper`, which can be used to create a new `Handler`
     * @param callback a callback to be used with the `Handler`
     * @return a new `TaskPort` bound to the specified parameters
     */
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    long currentTimeMillis();

    long nanoTime();

    void tick();
}
