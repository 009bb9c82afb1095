/*
 * Callback set for playback renderer events such as decoder creation, initialization, enabling and
 * disabling, format changes, dropped frames, audio sink underruns, video size changes, first
 * rendered frame and errors. EventDispatcher pairs a listener with the Handler its calls are meant
 * to run on; with no listener the pair holds two nulls.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Format;

import android.os.Handler;

import java.util.Objects;

public interface PlaybackEventListener {
    void onVideoSizeChanged(VideoSize videoSize);

    void onDroppedFrames(long elapsed, int count);

    void onInputFormatChanged(Format format, DecoderReuseEvaluation reuseInfo);

    void onDecoderEnabled(DecoderCounters counters);

    @Deprecated
    void onAudioInputFormatChanged(Format format);

    void onDecoderInitialized(String name, long start, long duration);

    void onRenderedFirstFrame(Object output, long renderTime);

    void onAudioSinkUnderrun(int count, long elapsed);

    void onDecoderCreated(String name);

    void onError(Exception error);

    void onDecoderDisabled(DecoderCounters counters);

    final class EventDispatcher {
        public final Handler eventHandler;
        public final PlaybackEventListener listener;

        // The handler is only kept when there is a listener to call.
        public EventDispatcher(Handler eventHandler, PlaybackEventListener listener) {
            // A listener without a handler fails here with NullPointerException rather than later
            // when an event is posted.
            if (listener != null) {
                Objects.requireNonNull(eventHandler);
            } else {
                eventHandler = null;
            }
            this.eventHandler = eventHandler;
            this.listener = listener;
        }
    }
}
