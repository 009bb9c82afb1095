/*
 * Pools Segment objects in a fixed set of buckets, each an AtomicReference holding the head of a
 * singly linked free list, picked by masking the current thread id. take() swaps in emptyBuffer as
 * a busy marker while it pops the head, then stores the rest back. recycle() pushes with one
 * compareAndSet and gives up if the bucket is busy, the segment is shared, or the list already
 * holds 65536 bytes. The head segment's limit field carries the list's running byte total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {
  public static final BufferPool INSTANCE = new BufferPool();

  public static final Segment emptyBuffer;
  public static final int bucketCount;
  public static final AtomicReference<Segment>[] buckets;

  static {
    emptyBuffer = new Segment(
      new byte[0], 0, 0, false, false
    );

    final int processorCount = Runtime.getRuntime().availableProcessors();
    // For 4 processors this gives 7, which highestOneBit rounds down to 4 buckets; one processor
    // gives 1 bucket. A power of two is needed for the mask in segmentForThread.
    final int requested = processorCount * 2 - 1;
    final int rounded = Integer.highestOneBit(requested);

    final int i = bucketCount = rounded;

    @SuppressWarnings( "rawtypes" )
    final AtomicReference<Segment>[] array = new AtomicReference[i];

    for (int index = 0; index < i; index++) {
      array[index] = new AtomicReference<>();
    }

    buckets = array;
  }

  public static final Segment take() {
    final AtomicReference<Segment> reference = INSTANCE.segmentForThread();

    final Segment emp = emptyBuffer;

    final Segment first = reference.getAndSet(emp);

    // Another thread holds this bucket, so a fresh segment is made rather than waiting, and the
    // marker is left for that thread to replace.
    if (first == emp)
      return new Segment();

    if (first == null) {
      // Puts back the empty state that the swap replaced with the busy marker.
      reference.set(null);
      return new Segment();
    }

    reference.set(first.next);
    first.next = null;
    // Clears the running total stored on the former head, so the caller gets an empty segment.
    first.limit = 0;

    return first;
  }

  public static final void recycle(Segment segment) {
    if (!((segment.next == null) && (segment.prev == null))) {
      throw new IllegalArgumentException(
        "Failed requirement.".toString()
      );
    }

    if (segment.shared) return;

    final AtomicReference<Segment> reference = INSTANCE.segmentForThread();

    final Segment first = reference.get();

    if (first == emptyBuffer) return;

    final int firstLimit = first != null ? first.limit : 0;

    if (firstLimit >= 65536) return;

    segment.next = first;
    segment.pos = 0;
    // The total grows by 8192 per pushed segment: an empty list gives 8192, the next push 16384,
    // and a list at 65536 (eight segments) refuses more.
    segment.limit = firstLimit + 8192;

    // A single attempt only; the segment is dropped if the bucket changed meanwhile.
    if (!reference.compareAndSet(
      first, segment
    )) {
      // Drops the link so the discarded segment does not hold on to the list.
      segment.next = null;
    }
  }

  public final AtomicReference<Segment> segmentForThread() {
    // With 4 buckets the mask is 3, so thread id 13 maps to bucket 1.
    return buckets[
      (int) (Thread.currentThread().getId() & (
        bucketCount - 1L
        ))
    ];
  }
}
