/*
 * Holds mutable counters for decoder work, including initializations and queued, skipped, dropped
 * and rendered buffers, plus a rendered time; every field starts at zero.
 */
package unnamed;

public final class DecoderStats {

  public int decoderInitCount;
  public int inputBufferCount;
  public int skippedOutputBufferCount;
  public int droppedBufferCount;
  public int maxConsecutiveDroppedBufferCount;
  public int droppedInputBufferCount;
  public int droppedToKeyframeCount;
  public int renderedOutputBufferCount;
  public long renderedTimeUs;
  public int queuedInputBufferCount;
  public int skippedInputBufferCount;
}
