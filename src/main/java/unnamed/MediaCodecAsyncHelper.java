/*
 * Holds what is needed to drive a MediaCodec whose work runs on a HandlerThread: the codec, a
 * Handler, a SignalFlag to wait on, and a slot for an exception raised on that thread. Once
 * started is set, shutdown drops all queued messages, posts message 2 and blocks until the flag is
 * signaled, then rethrows any stored exception. A static pool, locked on itself, hands out
 * reusable PendingInput records. Two helpers copy arrays into existing storage when that storage
 * is large enough.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public class MediaCodecAsyncHelper {

    public final MediaCodec codec;
    public final SignalFlag condition;
    public final HandlerThread handlerThread;
    public final AtomicReference<RuntimeException> pendingException;
    public final boolean needsWorkaround;

    public Handler handler;
    public boolean started;

    public MediaCodecAsyncHelper(
            MediaCodec codec,
            HandlerThread handlerThread,
            boolean forceQueueingSynchronizationWorkaround) {
        SignalFlag conditionVariable = new SignalFlag();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.condition = conditionVariable;
        this.pendingException = new AtomicReference<>();
        // Samsung and Motorola devices always use the workaround.
        boolean needsWorkaround = true;
        // When the workaround is not forced, it stays on only if the lower-cased manufacturer
        // contains one of the two names below.
        if (!forceQueueingSynchronizationWorkaround) {
            String manufacturer = CaseUtils.toLowerCase(DeviceInfo.MANUFACTURER);
            if (!manufacturer.contains("samsung") && !manufacturer.contains("motorola")) {
                needsWorkaround = false;
            }
        }
        this.needsWorkaround = needsWorkaround;
    }

    public void shutdown() {
        if (started) {
            // 在关闭之前清空处理线程中排队的消息，然后等待它空闲
            try {
                Handler handler = this.handler;
                int sdkInt = DeviceInfo.SDK_INT;
                // A null token removes every pending callback and message on this handler before
                // the flush message is posted.
                handler.removeCallbacksAndMessages(null);
				waitForFlush();
                // 在这个时候，handlerThread是空闲的。
                // 抛出任何挂起的异常。
                maybeThrowPendingException();
            } catch (InterruptedException e) {
                // 在等待时被中断。
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }
	
    public final void waitForFlush() throws InterruptedException {
        condition.takeFlag();
        Handler handler = this.handler;
        int sdkInt = DeviceInfo.SDK_INT;
        // 让处理线程取消阻止我们!
        handler.obtainMessage(2).sendToTarget();
        SignalFlag flag = condition;
        synchronized (flag) {
            // The loop rechecks signaled after each wakeup, so a spurious wakeup cannot end the
            // wait; another thread must set signaled and notify on the flag.
            while (!flag.signaled) {
                flag.wait();
            }
        }
    }

    public final void maybeThrowPendingException() {
        // getAndSet(null) takes and clears the exception in one atomic step, so a stored exception
        // is thrown at most once.
        RuntimeException exception = this.pendingException.getAndSet(null);
        if (exception != null) {
            throw exception;
        }
    }

    public static final Object poolLock = new Object();
    public static final ArrayDeque<PendingInput> pool = new ArrayDeque<>();

    public static int[] copyIntArray(int[] source, int[] dest) {
        if (source == null) {
            return dest;
        } else if (dest == null || dest.length < source.length) {
            return Arrays.copyOf(source, source.length);
        } else {
            System.arraycopy(/*src=*/source, /*srcPos=*/0, /*dest=*/dest, /*destPos=*/0, source.length);
            return dest;
        }
    }

    public static byte[] copyByteArray(byte[] source, byte[] dest) {
        if (source == null) {
            return dest;
        } else if (dest == null || dest.length < source.length) {
            return Arrays.copyOf(source, source.length);
        } else {
            System.arraycopy(/*src=*/source, /*srcPos=*/0, /*dest=*/dest, /*destPos=*/0, source.length);
            return dest;
        }
    }


    public static PendingInput obtainPendingInput() {
        synchronized (pool) {
            // A pooled record is handed back as it is; no field is reset here.
            return pool.isEmpty() ? new PendingInput() : pool.removeFirst();
        }
    }

    /** Representation of a queued input request in asynchronous mode. */
    public static class PendingInput {
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        public int index;
        public int size;
        public int offset;
        public int flags;
        public long presentationTimeUs;
    }
}
