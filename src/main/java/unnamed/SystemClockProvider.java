package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SystemClockProvider implements Clock {
    @Override
    public long nanoTime() {
        // Returns milliseconds since boot, including deep sleep, not nanoseconds.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long currentTimeMillis() {
        // Returns uptime milliseconds, which exclude deep sleep and are not wall-clock time.
        return SystemClock.uptimeMillis();
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return com.google.android.exoplayer2.util.Clock.DEFAULT.createHandler(looper, callback);
    }

    @Override
    public void tick() {
    }
}
