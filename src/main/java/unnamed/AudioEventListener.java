/*
 * Receives audio decoder and sink callbacks through AudioEventListener, while EventDispatcher
 * pairs a listener with the Handler whose thread runs each callback. A dispatcher built with a
 * null listener keeps a null handler, so anything it dispatches is dropped.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.Format;

import android.os.Handler;

import java.util.Objects;

public interface AudioEventListener {
    void onDecoderDisabled(DecoderCounters decoderCounters);

    void onDecoderEnabled(DecoderCounters decoderCounters);

    void onDecoderError(Exception exc);

    void onDecoderInitialized(String str, long j, long j2);

    void onDecoderReleased(String str);

    @Deprecated
    void onFormatChanged(Format format);

    void onInputFormatChanged(Format format, DecoderReuseEvaluation formatChangeInfo);

    void onPositionAdvanced(long j);

    void onSinkError(Exception exc);

    void onSkipSilenceEnabledChanged(boolean z);

    void onUnderrun(int i, long j, long j2);

    public static final class EventDispatcher {
        public final Handler handler;
        public final AudioEventListener listener;

        /**
         * A non-null listener needs a non-null handler, or Objects.requireNonNull throws
         * NullPointerException here; with a null listener the handler passed in is discarded.
         */
        public EventDispatcher(Handler handler, AudioEventListener audioEventListener) {
            if (audioEventListener != null) {
                Objects.requireNonNull(handler);
            } else {
                handler = null;
            }
            this.handler = handler;
            this.listener = audioEventListener;
        }

        public void dispatchCounters(DecoderCounters decoderCounters) {
            // Acquires the counters' monitor so pending updates are visible before dispatching.
            synchronized (decoderCounters) {
            }
            // The field is read once; the posted lambda runs later on the handler's thread and
            // reports the counters through onDecoderDisabled.
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> listener.onDecoderDisabled(decoderCounters));
            }
        }
    }
}
