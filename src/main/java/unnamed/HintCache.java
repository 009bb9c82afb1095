/*
 * Holds two hint channels, one for prepend and one for append, each backed by a shared flow that
 * replays its latest hint. hintFlow maps a paging load type to the matching flow.
 * HintBuffers.update lets a caller change both channels together under one lock, and can record
 * the latest access source.
 */
package unnamed;



import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class HintCache {
    public final HintBuffers buffers = new HintBuffers();

    public final Flow<ViewportHint> hintFlow(LoadType loadType) {
        int ordinal = loadType.ordinal();
        MutableSharedFlow<ViewportHint> flow;
        // Ordinal 1 is PREPEND and 2 is APPEND. REFRESH (ordinal 0) has no hint channel, so it
        // throws.
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalArgumentException("invalid load type for hints");
            }
            flow = buffers.hintBuffer.flow;
        } else {
            flow = buffers.prefetchBuffer.flow;
        }
        return flow;
    }

    public final class HintBuffers {
        public ViewportHint.Access latestSource;
        public final HintChannel prefetchBuffer = new HintChannel();
        public final HintChannel hintBuffer = new HintChannel();
        /**
         * Only update takes this lock; emit called directly on a channel does not lock.
         */
        public final ReentrantLock lock = new ReentrantLock();

        /**
         * Records the source if one is given and runs the block on both buffers, all under the lock.
         */
        public final void update(ViewportHint.Access source, Function2<? super HintChannel, ? super HintChannel, Unit> block) {
            Lock lock = this.lock;
            lock.lock();
            try {
                // A null source keeps the previously recorded one instead of clearing it.
                if (source != null) {
                    latestSource = source;
                }
                block.invoke(prefetchBuffer, hintBuffer);
            } finally {
                lock.unlock();
            }
        }
    }

    public final class HintChannel {
        public ViewportHint latest;
        /**
         * Replay 1, no extra buffer, DROP_OLDEST. A new collector gets the last hint at once, and
         * tryEmit never fails because a newer hint replaces the older one.
         */
        public final MutableSharedFlow<ViewportHint> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public final void emit(ViewportHint hint) {
            latest = hint;
            // A null hint clears latest but emits nothing, so the flow still replays the previous
            // non-null hint.
            if (hint != null) {
                flow.tryEmit(hint);
            }
        }
    }
}
