/*
 * Collects MediaCodec asynchronous callbacks into queues for another thread to drain. Input buffer
 * indices go to inputQueue. Output buffer indices go to outputQueue, with their BufferInfo in
 * bufferInfos. A format change is recorded as a -2 entry in outputQueue paired with one entry in
 * formats. The callbacks and the exception setter all hold lock, while flush empties every queue
 * but keeps the latest format pending.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class AsyncCodecCallback extends MediaCodec.Callback {
   public final Object lock = new Object();
   public final IntRingQueue inputQueue;
   public final IntRingQueue outputQueue;
   public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;
   public final ArrayDeque<MediaFormat> formats;
   public final HandlerThread handlerThread;
   public long pendingCount;
   public MediaCodec.CodecException codecException;
   public IllegalStateException illegalStateException;
   public MediaFormat pendingFormat;
   public boolean flushing;
   public MediaFormat outputFormat;
   public Handler handler;

   public AsyncCodecCallback(HandlerThread handlerThread) {
      this.handlerThread = handlerThread;
      this.inputQueue = new IntRingQueue();
      this.outputQueue = new IntRingQueue();
      this.bufferInfos = new ArrayDeque<>();
      this.formats = new ArrayDeque<>();
   }

   public final void setIllegalStateException(IllegalStateException e) {
      synchronized (this.lock) {
         this.illegalStateException = e;
      }
   }

   public final void flush() {
      if (!this.formats.isEmpty()) {
         // The last seen format is held back, so after the reset the next output buffer is again
         // preceded by a -2 marker and that format; for example, formats [A, B] leaves
         // pendingFormat B.
         this.pendingFormat = this.formats.getLast();
      }

      // Reset both index queues to their empty state.
      IntRingQueue queue = this.inputQueue;
      queue.head = 0;
      queue.tail = -1;
      queue.size = 0;
      queue = this.outputQueue;
      queue.head = 0;
      queue.tail = -1;
      queue.size = 0;
      this.bufferInfos.clear();
      this.formats.clear();
      this.codecException = null;
   }

   public final boolean hasPendingWork() {
      boolean pending;
      // Work is pending while pendingCount is above zero or a flush is in progress; a zero or
      // negative count with no flush means idle.
      if (this.pendingCount <= 0L && !this.flushing) {
         pending = false;
      } else {
         pending = true;
      }

      return pending;
   }

   @Override
   public void onError(MediaCodec codec, MediaCodec.CodecException e) {
      synchronized (this.lock) {
         // Only the latest error is kept: a later error overwrites an earlier one, and flush
         // clears it.
         this.codecException = e;
      }
   }

   @Override
   public void onInputBufferAvailable(MediaCodec codec, int index) {
      synchronized (this.lock) {
         this.inputQueue.add(index);
      }
   }

   @Override
   public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
      synchronized (this.lock) {
         // A format held over from flush is queued just before the first buffer that follows it,
         // so each -2 marker stays matched with one entry in formats.
         if (this.pendingFormat != null) {
            this.outputQueue.add(-2);
            this.formats.add(this.pendingFormat);
            this.pendingFormat = null;
         }

         this.outputQueue.add(index);
         this.bufferInfos.add(info);
      }
   }

   @Override
   public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
      synchronized (this.lock) {
         this.outputQueue.add(-2);
         this.formats.add(format);
         // A fresh format replaces any held-over one, so the held-over format is never queued
         // after it.
         this.pendingFormat = null;
      }
   }
}
