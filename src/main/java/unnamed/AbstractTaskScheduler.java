package unnamed;

import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * Maintains a timeline of subtitle input buffers (tasks) and hands out output slots once they are due.
 */
public abstract class AbstractTaskScheduler implements PlaybackTimeListener {

    /**
     * The pools are fixed at 10 tasks and 2 slots, so at most two slots can be out at once.
     */
    public final ArrayDeque<PendingTask> idleTasks;
    public final ArrayDeque<SubtitleOutputBuffer> idleSlots;
    public final PriorityQueue<PendingTask> scheduledTasks;

    public long nextSequence;
    public long currentTime;
    public PendingTask currentTask;

    public AbstractTaskScheduler() {
        idleTasks = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            idleTasks.add(new PendingTask());
        }
        idleSlots = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            idleSlots.add(new PooledSlot(new RefreshListenerLibraryCases(this, 2)));
        }
        scheduledTasks = new PriorityQueue<>();
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        Assertions.checkState(currentTask == null);
        // Only one task may be checked out at a time. Returns null when all 10 are queued or out.
        return idleTasks.isEmpty() ? null : (currentTask = idleTasks.pollFirst());
    }

    /**
     * Whether the task last passed to {@link #prepareTask} produced output.
     */
    public abstract boolean hasPendingData();

    /**
     * Prepares output for the given task.
     *
     * @param task The task whose data is to be emitted.
     */
    public abstract void prepareTask(SubtitleInputBuffer task);

    /**
     * Creates the buffer attached to a ready output slot.
     */
    public abstract Subtitle newBuffer();

    @Override
    public void onTimeUpdate(long timeUs) {
        currentTime = timeUs;
    }

    public final void recycleTask(PendingTask task) {
        // Reset before pooling so reused tasks carry no stale data.
        task.clear();
        idleTasks.add(task);
    }

    @Override
    public void flush() {
        // Every queued task and the checked-out one return to the pool. Slots already handed out
        // are not reclaimed.
        nextSequence = 0;
        currentTime = 0;
        while (!scheduledTasks.isEmpty()) {
            recycleTask(scheduledTasks.poll());
        }
        if (currentTask != null) {
            recycleTask(currentTask);
            currentTask = null;
        }
    }

    public static final class PendingTask extends SubtitleInputBuffer implements Comparable<PendingTask> {

        public long order;

        @Override
        public int compareTo(PendingTask other) {
            // First order by time, then by insertion order to ensure FIFO ordering.
            if (isEndOfStream() != other.isEndOfStream()) {
                // End of stream tasks sort after all others.
                return isEndOfStream() ? 1 : -1;
            }
            // Equal times fall back to release order, so tasks at the same time come out FIFO.
            // Comparing by sign avoids the overflow an int cast of the difference would cause.
            long diffUs = timeUs - other.timeUs;
            if (diffUs == 0) {
                diffUs = order - other.order;
                if (diffUs == 0) {
                    return 0;
                }
            }
            return diffUs > 0 ? 1 : -1;
        }

    }

    public static final class PooledSlot extends SubtitleOutputBuffer {
        public OutputBuffer.Owner<? super PooledSlot> owner;

        public PooledSlot(OutputBuffer.Owner<? super PooledSlot> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            // Releasing a slot hands it back to its owner instead of clearing it here.
            owner.releaseOutputBuffer(this);
        }
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer optionalTask) throws SubtitleDecoderException {
        SubtitleInputBuffer task = optionalTask;
        Assertions.checkArgument(task == currentTask);
        // Decode-only tasks go straight back to the pool and never enter the timeline.
        if (((PendingTask)task).isDecodeOnly()) {
            recycleTask((PendingTask)task);
        } else {
            // Place it into the timeline, assigning it a sequence number.
            PendingTask pendingTask = (PendingTask)task;
            // The sequence grows by one per release, and flush sets it back to 0.
            pendingTask.order = nextSequence++;
            scheduledTasks.add((PendingTask)task);
        }
        currentTask = null;
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // With no free slot, due tasks stay queued until one is returned.
        if (idleSlots.isEmpty()) {
            return null;
        }

        // Prepare outputs for the next scheduledTask if necessary.
        while (!scheduledTasks.isEmpty()) {
            PendingTask nextTask = scheduledTasks.peek();
            // A task is due once its time is at or before currentTime. At time 1000, a task at
            // 1000 is due and one at 1001 is not.
            if (nextTask.timeUs > currentTime) {
                // The upstream scheduledTask isn't at the head of the timeline yet.
                break;
            }

            // Remove the scheduledTask from the timeline.
            PendingTask task = scheduledTasks.poll();

            if (task.isEndOfStream()) {
                SubtitleOutputBuffer slot = idleSlots.pollFirst();
                // End of stream yields a slot with state 4 and no buffer.
                slot.addFlag(4);
                recycleTask(task);
                return slot;
            }

            // Prepare the player to output the scheduledTask if it's not an EOS scheduledTask.
            prepareTask(task);

            if (hasPendingData()) {
                // Hand out a slot carrying a new buffer at the scheduledTask's time.
                Subtitle buffer = newBuffer();
                SubtitleOutputBuffer slot = idleSlots.pollFirst();
                slot.setContent(task.timeUs, buffer, Long.MAX_VALUE);
                recycleTask(task);
                return slot;
            }

            // Nothing to emit for this scheduledTask; return it to the pool.
            recycleTask(task);
        }

        // Null also results when nothing is due or every due task produced no data.
        return null;
    }

    @Override
    public void release() {
    }
}
