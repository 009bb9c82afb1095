package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Objects;

/**
 * The cases of DispatchTask that are lambdas of a served library's own internals (ExoPlayer's audio
 * and video renderer event dispatchers reporting a format change, and its DRM session event
 * dispatcher reporting a session manager error; and a Play services subscriber's delivery of a
 * payload): the served libraries hold these bodies, so this class stands twice and stays out of the
 * build.
 */
public final class DispatchTaskLibraryCases implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTaskLibraryCases(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Each branch casts the three arguments to fixed types, so a task built with the
                // wrong kind fails here with a ClassCastException.
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher) this.first;
                Format format = (Format) this.second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.third;
                AudioEventListener audioEventListener = eventDispatcher.listener;
                // The format is reported twice: first without the evaluation, then together with
                // it.
                audioEventListener.onFormatChanged(format);
                eventDispatcher.listener.onInputFormatChanged(format, evaluation);
                return;
            case 1:
                // The key's two parts become the first two arguments of reportError, and the third
                // argument is the exception.
                DrmSessionEventListener.EventDispatcher cacheKey = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmSessionManagerError(cacheKey.windowIndex, cacheKey.mediaPeriodId, (Exception) this.third);
                return;
            case 2:
                PlaybackEventListener.EventDispatcher eventDispatcher2 = (PlaybackEventListener.EventDispatcher) this.first;
                Format format2 = (Format) this.second;
                DecoderReuseEvaluation evaluation2 = (DecoderReuseEvaluation) this.third;
                PlaybackEventListener playbackEventListener = eventDispatcher2.listener;
                playbackEventListener.onAudioInputFormatChanged(format2);
                eventDispatcher2.listener.onInputFormatChanged(format2, evaluation2);
                return;
            case 3:
                Subscriber subscriber = (Subscriber) this.first;
                Payload payload = (Payload) this.second;
                CallbackArg actionCallback = (CallbackArg) this.third;
                Objects.requireNonNull(subscriber);
                // The builder is prepared and the payload is registered on its source before the
                // subscriber receives it.
                RequestBuilder.Builder builder = RequestBuilder.create();
                builder.prepare();
                RequestBuilder.register(builder.sourceRef, payload);
                subscriber.deliver(builder, actionCallback);
                return;
        }
    }
}
