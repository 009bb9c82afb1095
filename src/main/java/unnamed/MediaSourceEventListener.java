/*
 * Defines callbacks for media loading events and an EventDispatcher that fans each event out to
 * registered listeners. Each notify method fills omitted track details with defaults, converts its
 * times through toMediaTimeUs, wraps them in a TrackInfo and hands that to the matching dispatch
 * method. Each dispatch method walks the listener list and gives HandlerUtils.post one runnable
 * per ListenerHolder together with that holder's Handler. Child dispatchers from createChild share
 * the list but carry their own window index, period id and time offset.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.Format;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {
    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, TrackInfo mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, TrackInfo mediaLoadData);

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, TrackInfo mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, TrackInfo mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, TrackInfo mediaLoadData);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, TrackInfo mediaLoadData, IOException error, boolean wasCanceled);

    /**
     * The window index, period id and offset are final, so every event from one dispatcher carries
     * the same values; another window needs a child dispatcher.
     */
    class EventDispatcher {
        /**
         * Shared by reference with every child; CopyOnWriteArrayList iterators walk a snapshot, so
         * holders added or removed during a dispatch loop do not affect that loop.
         */
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        /**
         * Added to each converted media time except the sentinel -9223372036854775807.
         */
        public final long mediaTimeOffsetMs;

        public EventDispatcher() {
            // Empty listener list, window index 0, no period id and zero offset; with the null
            // period id, dispatchDownstreamFormatChanged throws NullPointerException.
            this(new CopyOnWriteArrayList<>(), 0, (MediaSource.MediaPeriodId) null, 0L);
        }

        public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        public EventDispatcher createChild(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            // The list is passed, not copied, so a listener added through either dispatcher
            // reaches both.
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        public void notifyLoadStarted(LoadEventInfo loadEventInfo, int dataType) {
            // Shorthand with no track details: trackType -1, no format, selection reason 0, no
            // selection data, and both times set to the sentinel, which toMediaTimeUs returns
            // unshifted.
            this.notifyLoadStartedWithWindow(loadEventInfo, dataType, -1,
                    (Format) null, 0, (Object) null, -9223372036854775807L, -9223372036854775807L);
        }

        public void notifyLoadStartedWithWindow(LoadEventInfo loadEventInfo, int dataType, int trackType,
                                                Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
            this.dispatchLoadStarted(loadEventInfo, new TrackInfo(dataType, trackType, trackFormat,
                    trackSelectionReason, trackSelectionData, this.toMediaTimeUs(mediaStartTimeMs), this.toMediaTimeUs(mediaEndTimeMs)));
        }

        public void dispatchLoadStarted(LoadEventInfo loadEventInfo, TrackInfo mediaLoadData) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                MediaSourceEventListener listener = listenerHolder.listener;
                // One runnable per holder, each capturing this dispatcher, the holder's listener,
                // the load info and the single TrackInfo built for all holders.
                HandlerUtils.post(listenerHolder.handler, new LoadStartedRunnable(this, listener, loadEventInfo, mediaLoadData));
            }

        }

        public void notifyLoadCompleted(LoadEventInfo loadEventInfo, int dataType) {
            // Same defaults as notifyLoadStarted.
            this.notifyLoadCompletedWithWindow(loadEventInfo, dataType, -1,
                    (Format) null, 0, (Object) null, -9223372036854775807L, -9223372036854775807L);
        }

        public void notifyLoadCompletedWithWindow(LoadEventInfo loadEventInfo, int dataType, int trackType,
                                                  Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
            this.notifyLoadCompletedWithData(loadEventInfo, new TrackInfo(dataType, trackType, trackFormat,
                    trackSelectionReason, trackSelectionData, this.toMediaTimeUs(mediaStartTimeMs), this.toMediaTimeUs(mediaEndTimeMs)));
        }

        public void notifyLoadCompletedWithData(LoadEventInfo loadEventInfo, TrackInfo downstreamMediaLoadData) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                MediaSourceEventListener listener = listenerHolder.listener;
                HandlerUtils.post(listenerHolder.handler, new CallbackTaskLibraryCases(this, listener, loadEventInfo, downstreamMediaLoadData, 0));
            }

        }

        public void notifyLoadError(LoadEventInfo loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
            // Same defaults as notifyLoadStarted; error and wasCanceled reach every listener
            // unchanged.
            this.notifyLoadErrorWithData(loadEventInfo, dataType, -1, (Format) null, 0, (Object) null, -9223372036854775807L, -9223372036854775807L, error, wasCanceled);
        }

        public void notifyLoadErrorWithData(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, IOException error, boolean wasCanceled) {
            this.dispatchLoadError(loadEventInfo, new TrackInfo(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, this.toMediaTimeUs(mediaStartTimeMs), this.toMediaTimeUs(mediaEndTimeMs)), error, wasCanceled);
        }

        public void dispatchLoadError(LoadEventInfo loadEventInfo, TrackInfo mediaLoadData, IOException error, boolean wasCanceled) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                MediaSourceEventListener listener = listenerHolder.listener;
                HandlerUtils.post(listenerHolder.handler, new DispatchRunnable4(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled));
            }

        }

        public void notifyLoadCanceled(LoadEventInfo loadEventInfo, int dataType) {
            // Same defaults as notifyLoadStarted.
            this.notifyLoadCanceledWithData(loadEventInfo, dataType, -1, (Format) null, 0, (Object) null, -9223372036854775807L, -9223372036854775807L);
        }

        public void notifyLoadCanceledWithData(LoadEventInfo loadEventInfo, int dataType, int trackType, Format
                trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
            this.dispatchLoadCancelled(loadEventInfo, new TrackInfo(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, this.toMediaTimeUs(mediaStartTimeMs), this.toMediaTimeUs(mediaEndTimeMs)));
        }

        public void dispatchLoadCancelled(LoadEventInfo loadEventInfo, TrackInfo mediaLoadData) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                MediaSourceEventListener listener = listenerHolder.listener;
                HandlerUtils.post(listenerHolder.handler, new DispatchRunnable3(this, listener, loadEventInfo, mediaLoadData));
            }

        }

        public void notifyUpstreamDiscarded(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
            // Uses data type 1 and one media time; the end time is fixed at the sentinel, so only
            // the start time gets the offset.
            this.dispatchUpstreamDiscarded(new TrackInfo(1, trackType, trackFormat, trackSelectionReason, trackSelectionData, this.toMediaTimeUs(mediaTimeMs), -9223372036854775807L));
        }

        public void dispatchUpstreamDiscarded(TrackInfo mediaLoadData) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                MediaSourceEventListener listener = listenerHolder.listener;
                HandlerUtils.post(listenerHolder.handler, new DispatchRunnable5(this, listener, mediaLoadData, 0));
            }

        }

        public void notifyDownstreamFormatChanged(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
            // Uses data type 1, no format, selection reason 3 and no selection data; only
            // trackType and the two times come from the caller.
            this.dispatchDownstreamFormatChanged(new TrackInfo(1, trackType, (Format) null, 3, (Object) null, this.toMediaTimeUs(mediaStartTimeMs), this.toMediaTimeUs(mediaEndTimeMs)));
        }

        public void dispatchDownstreamFormatChanged(TrackInfo mediaLoadData) {
            MediaSource.MediaPeriodId periodId = this.mediaPeriodId;
            // Checked once before the loop, so with no period id this throws NullPointerException
            // before any runnable is posted.
            Objects.requireNonNull(periodId);
            Iterator<ListenerHolder> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                MediaSourceEventListener listener = listenerHolder.listener;
                HandlerUtils.post(listenerHolder.handler, new DispatchRunnable1(this, listener, periodId, mediaLoadData, 1));
            }

        }

        /**
         * Example: Util.usToMs turns 2500000 into 2500, and an offset of 1000 gives 3500; a
         * sentinel result is returned without the offset.
         */
        public final long toMediaTimeUs(long unadjustedMs) {
            long mediaTimeMs = Util.usToMs(unadjustedMs);
            return mediaTimeMs != -9223372036854775807L ? this.mediaTimeOffsetMs + mediaTimeMs : -9223372036854775807L;
        }

        public static final class ListenerHolder {
            /**
             * Pairs a listener with the Handler passed along with its runnables; both fields are
             * mutable.
             */
            public Handler handler;
            public MediaSourceEventListener listener;

            public ListenerHolder(Handler handler, MediaSourceEventListener eventListener) {
                this.handler = handler;
                this.listener = eventListener;
            }
        }
    }
}
