/*
 * Adapts the MediaCodec frame-rendered callback into a call on the stored listener, passing the
 * stored target in place of the codec along with the timing values.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Objects;

/** Forwards {@link MediaCodec.OnFrameRenderedListener} callbacks to a listener, passing the render target. */
public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {

  public final FrameRenderTarget target;
  public final MediaCodecAdapter.OnFrameRenderedListener listener;

  public FrameRenderedForwarder(
      FrameRenderTarget target, MediaCodecAdapter.OnFrameRenderedListener listener) {
    this.target = target;
    this.listener = listener;
  }

  @Override
  public void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
    // A null target throws NullPointerException here, before the listener is called.
    Objects.requireNonNull(target);
    ((VideoRenderer.FrameRenderedListener) listener).onFrameRendered(target, presentationTimeUs, nanoTime);
  }
}
