package unnamed;


import kotlinx.coroutines.channels.BufferOverflow;
/**
 * Shared flow of integers that replays its latest value;
 * {@link #tryEmitValue(int)} emits the latest buffered value plus the given amount.
 */
public final class IntEventFlow extends SharedFlowBase<Integer> implements EventEmitter<Integer> {
    public IntEventFlow(int initialValue) {
        // Replays one value and buffers without limit, dropping the oldest value on overflow.
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        this.tryEmitInternal(initialValue);
    }

    public final boolean tryEmitValue(int delta) {
        // Reading the latest value and emitting the sum happen under one lock.
        synchronized (this) {
            Object buffer = this.buffer;
            Intrinsics.throwNpe(buffer);
            // Reads the newest buffered value, masking the index with length minus one; with
            // length 8, index 9 maps to slot 1.
            int last = ((Number)((Object[]) buffer)[(int)((long)(int)(
                    this.head + (long)(int)(this.size() + this.tail - this.head) - 1L) & (long)(((Object[]) buffer).length - 1))]).intValue();
            return this.tryEmitInternal(last + delta);
        }
    }
}
