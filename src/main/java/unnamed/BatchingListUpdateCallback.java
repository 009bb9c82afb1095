package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * A ListUpdateCallback that can batch update events to reduce the number of calls.
 * <p>
 * Adjacent insert/remove/change events are merged into fewer calls to the wrapped
 * callback. Moves are never merged.
 * <p>
 * If necessary, you can dispatch the pending batched update immediately by calling
 * {@link #dispatchLastEvent()}.
 */
public class BatchingListUpdateCallback implements ListUpdateCallback {
    static final int TYPE_NONE = 0;
    static final int TYPE_ADD = 1;
    static final int TYPE_REMOVE = 2;
    static final int TYPE_CHANGE = 3;

    public final ListUpdateCallback callback;

    public int eventType = TYPE_NONE;
    public int position = -1;
    public int count = -1;
    public Object payload = null;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Dispatches the batched update immediately.
     * <p>
     * If there are no pending updates, then calling this method has no effect.
     * <p>
     * This method is called before
     * {@link ListUpdateCallback#onMoved(int, int)} calls are passed on.
     */
    public void dispatchLastEvent() {
        if (eventType == TYPE_NONE) {
            return;
        }

        switch (eventType) {
            case TYPE_ADD:
                callback.onInserted(position, count);
                break;
            case TYPE_REMOVE:
                callback.onRemoved(position, count);
                break;
            case TYPE_CHANGE:
                callback.onChanged(position, count, payload);
                break;
        }
        // Position and count keep stale values, but TYPE_NONE means they are never read before
        // being overwritten.
        payload = null;
        eventType = TYPE_NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // Merge only when the new insert starts inside the pending range or right at its end. For
        // example, a pending insert at 5 of 3 plus an insert at 8 of 2 becomes an insert at 5 of
        // 5.
        if (eventType == TYPE_ADD && position >= this.position
                && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        eventType = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // Merge only when the pending removal's start lies within the new removal's span, since
        // later positions are already shifted. For example, a pending remove at 5 of 2 plus a
        // remove at 3 of 2 becomes a remove at 3 of 4.
        if (eventType == TYPE_REMOVE && this.position >= position
                && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        eventType = TYPE_REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent(); // moves are not merged
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Merge only when the ranges overlap or touch and the payload is the very same object,
        // compared by reference.
        if (eventType == TYPE_CHANGE &&
                !(position > this.position + this.count
                        || position + count < this.position || this.payload != payload)) {
            // take potential overlap into account
            int previousEnd = this.position + this.count;
            this.position = Math.min(position, this.position);
            // For example, pending 4..7 (count 3) plus a change at 6 of 4 gives position 4 and
            // count 6.
            this.count = Math.max(previousEnd, position + count) - this.position;
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.payload = payload;
        eventType = TYPE_CHANGE;
    }
}
