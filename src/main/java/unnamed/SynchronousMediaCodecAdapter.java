/*
 * Adapts a MediaCodec for synchronous, polling use. Factory creates the codec by name, configures
 * it, starts it, and only then wraps it. If any step fails, the codec is released before the
 * exception is rethrown. Below API 21 the adapter keeps the codec's buffer arrays and refreshes
 * the output array whenever the codec reports that it changed. All other calls forward directly to
 * the codec.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class SynchronousMediaCodecAdapter implements MediaCodecAdapter {

    public final MediaCodec codec;

    // Buffer arrays are only kept below API 21, where MediaCodec has no per-index buffer getters.
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;

    public static class Factory implements MediaCodecAdapter.Factory {
        @Override
        public MediaCodecAdapter createAdapter(AdapterConfiguration configuration)
                throws IOException {
            // Starts as null so the catch block can tell whether a codec exists that must be
            // released.
            MediaCodec codec = null;
            try {
                codec = createCodec(configuration);
                CalendarFormatter.beginSection("configureCodec");
                // Flags 0 configures the codec as a decoder rather than an encoder.
                codec.configure(configuration.format, configuration.surface, configuration.crypto, 0);
                CalendarFormatter.endSection();
                CalendarFormatter.beginSection("startCodec");
                codec.start();
                CalendarFormatter.endSection();
                return new SynchronousMediaCodecAdapter(codec);
            } catch (IOException | RuntimeException e) {
                // Releasing here frees the codec when configure or start fails, and the original
                // exception is then rethrown unchanged.
                if (codec != null) {
                    codec.release();
                }
                throw e;
            }
        }

        public MediaCodec createCodec(AdapterConfiguration configuration)
                throws IOException {
            // Fails with NullPointerException before any codec is created, so nothing needs
            // releasing yet.
            Objects.requireNonNull(configuration.codecInfo);
            String codecName = configuration.codecInfo.name;
            CalendarFormatter.beginSection("createCodec:" + codecName);
            MediaCodec codec = MediaCodec.createByCodecName(codecName);
            CalendarFormatter.endSection();
            return codec;
        }
    }

    private SynchronousMediaCodecAdapter(MediaCodec codec) {
        this.codec = codec;

        // The buffer arrays can only be fetched after start(). Factory calls start() before this
        // constructor runs, which is why fetching them here is valid.
        if (ColorInfoDefaults.sdkInt < 21) {
            inputBuffers = codec.getInputBuffers();
            outputBuffers = codec.getOutputBuffers();
        }
    }

    @Override
    public boolean isAsynchronous() {
        return false;
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A timeout of 0 returns at once, giving MediaCodec.INFO_TRY_AGAIN_LATER when no input
        // buffer is free.
        return codec.dequeueInputBuffer(0);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int oIndex;
        // The loop absorbs INFO_OUTPUT_BUFFERS_CHANGED, so callers see only a buffer index or one
        // of the other info codes, such as INFO_TRY_AGAIN_LATER or INFO_OUTPUT_FORMAT_CHANGED.
        while (true) {
            oIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
            if (oIndex != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                break;
            }

            if (ColorInfoDefaults.sdkInt < 21) {
                outputBuffers = codec.getOutputBuffers();
            }
        }
        return oIndex;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        if (ColorInfoDefaults.sdkInt >= 21) {
            return codec.getInputBuffer(index);
        } else {
            // The index must come from dequeueInputBufferIndex; the array is the one captured in
            // the constructor.
            return inputBuffers[index];
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        if (ColorInfoDefaults.sdkInt >= 21) {
            return codec.getOutputBuffer(index);
        } else {
            // This array may have been replaced by dequeueOutputBufferIndex after the codec
            // reported a buffer change.
            return outputBuffers[index];
        }
    }

    @Override
    public void queueInputBuffer(
            int index, int offset, int size, long presentationTimeUs, int flag) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flag);
    }

    @Override
    public void queueSecureInputBuffer(
            int index,
            int offset,
            CryptoData cryptoData,
            long presentationTimeUs,
            int flags) {
        // Only the MediaCodec.CryptoInfo inside cryptoData reaches the codec.
        codec.queueSecureInputBuffer(
                index, offset, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    @Override
    public void release() {
        // The arrays are cleared so the adapter stops pointing at buffers owned by the released
        // codec.
        inputBuffers = null;
        outputBuffers = null;
        codec.release();
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        // The render time is in nanoseconds, matching MediaCodec's timestamped release.
        codec.releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        codec.setVideoScalingMode(mode);
    }

    @Override
    public void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        // The lambda passes this adapter to the listener in place of the raw MediaCodec, so
        // listeners only ever see the adapter.
        codec.setOnFrameRenderedListener(
                (mediaCodec, presentationTimeUs, nanoTime) ->
                        listener.onFrameRendered(
                                SynchronousMediaCodecAdapter.this, presentationTimeUs, nanoTime),
                handler);
    }
}
