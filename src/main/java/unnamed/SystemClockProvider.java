/*
 * Implements Clock with the system's monotonic nanosecond timer and wall-clock milliseconds.
 * Handler creation is delegated to ExoPlayer's Clock.DEFAULT.
 */
package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SystemClockProvider implements Clock {
    @Override
    public long nanoTime() {
        // Returns nanoseconds from a monotonic time source.
        return System.nanoTime();
    }

    @Override
    public long currentTimeMillis() {
        // Returns wall-clock milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return com.google.android.exoplayer2.util.Clock.DEFAULT.createHandler(looper, callback);
    }

    @Override
    public void tick() {
    }
}
