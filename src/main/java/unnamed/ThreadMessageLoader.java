/*
 * Loads pages of up to 20 messages around a parent message, backward or forward from a cursor. It
 * calls fetchMessages asynchronously and blocks the caller on a latch until the callback supplies
 * a result or an error. Each direction has its own cursor and has-more flag, both starting at the
 * given time. Each callback receives this loader together with the result and error holders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadMessageLoader {
    public final AtomicBoolean hasPrevious;
    public final AtomicBoolean hasNext;
    public final AtomicLong previousCursor;
    public final AtomicLong nextCursor;
    public final BaseMessage parentMessage;
    public final long startTime;
    public final int limit;

    public ThreadMessageLoader(BaseMessage parentMessage, long startTime) {
        Intrinsics.requireNonNullParam(parentMessage, "parentMessage");
        this.parentMessage = parentMessage;
        this.startTime = startTime;
        this.hasPrevious = new AtomicBoolean();
        this.hasNext = new AtomicBoolean();
        this.previousCursor = new AtomicLong();
        this.nextCursor = new AtomicLong();
        this.limit = 20;
        this.previousCursor.set(startTime);
        this.nextCursor.set(startTime);
        // A start time of 0 or less disables loadNext, and Long.MAX_VALUE disables loadPrevious.
        this.hasNext.set(startTime > 0);
        this.hasPrevious.set(this.startTime < Long.MAX_VALUE);
    }

    public final List<BaseMessage> loadPrevious(MessageListParams params) throws Exception {
        Intrinsics.requireNonNullParam(params, "params");
        ArrayList messages = new ArrayList();
        // With no earlier messages left, an empty list is returned without any request.
        if (!this.hasPrevious.get()) {
            return messages;
        }
        // The caller's params object is changed in place: inclusive of the cursor, none before it
        // and limit (20) after it.
        params.isInclusive = true;
        params.previousResultSize = 0;
        params.nextResultSize = this.limit;
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<List<BaseMessage>> resultRef = new AtomicReference<List<BaseMessage>>();
        AtomicReference error = new AtomicReference();
        BaseMessage message = this.parentMessage;
        long value = this.previousCursor.get();
        message.fetchMessages(value, params, new PreviousMessagesCallback(resultRef, error, this, latch));
        // await has no timeout, so if the callback never counts down, the calling thread waits
        // forever.
        latch.await();
        ApiException exception = (ApiException) error.get();
        // An error stored by the callback is rethrown and takes priority over any result.
        if (exception != null) {
            throw exception;
        }
        List<BaseMessage> resultList = resultRef.get();
        Intrinsics.checkNotNullMessage(resultList, "result.get()");
        return resultList;
    }

    public final List<BaseMessage> loadNext(MessageListParams params) throws Exception {
        Intrinsics.requireNonNullParam(params, "params");
        ArrayList messages = new ArrayList();
        if (!this.hasNext.get()) {
            return messages;
        }
        // Mirrors loadPrevious with the sizes swapped: limit messages before the cursor and none
        // after.
        params.isInclusive = true;
        params.previousResultSize = this.limit;
        params.nextResultSize = 0;
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<List<BaseMessage>> resultRef = new AtomicReference<List<BaseMessage>>();
        AtomicReference error = new AtomicReference();
        BaseMessage message = this.parentMessage;
        long value = this.nextCursor.get();
        message.fetchMessages(value, params, new NextMessagesCallback(resultRef, error, this, latch));
        latch.await();
        ApiException exception = (ApiException) error.get();
        if (exception != null) {
            throw exception;
        }
        List<BaseMessage> resultList = resultRef.get();
        Intrinsics.checkNotNullMessage(resultList, "result.get()");
        return resultList;
    }
}
