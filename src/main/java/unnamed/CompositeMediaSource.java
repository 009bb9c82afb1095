/*
 * Groups several child MediaSources under one parent, each keyed by an id of type T.
 * prepareChildSource stores each child in childSources with two objects: a caller that reports
 * timeline refreshes to onChildSourceInfoRefreshed, and a ChildEventListener that re-dispatches
 * the child's load and DRM events through this source's dispatchers. Before dispatch,
 * resolveMediaPeriodId may remap the event's period id or drop the event. The enable, disable,
 * error-check and release overrides loop over every stored child, and release empties the map.
 * handler must be assigned before any child is prepared.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;

import android.os.Handler;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

/**
 * A composite {@link MediaSource} consisting of multiple child sources.
 *
 * @param <T> The type of the id used to identify prepared child sources.
 */
public abstract class CompositeMediaSource<T> extends BaseMediaSource {

    /**
     * Handler for listener invocations.
     */
    public Handler handler;
    /**
     * Transfer listener set on child sources.
     */
    public TransferListener mediaTransferListener;
    /**
     * One entry per prepared child. prepareChildSource rejects an id already present, so each id
     * maps to exactly one holder until releaseSourceInternal clears the map.
     */
    public final HashMap<T, ChildHolder<T>> childSources = new HashMap<>();

    /**
     * Called when the source info of a child source has been refreshed.
     *
     * @param id             The unique id used to prepare the child source.
     * @param mediaSource The child source whose source info has been refreshed.
     * @param timeline       The timeline of the child source.
     */
    public abstract void onChildSourceInfoRefreshed(T id, MediaSource mediaSource, Timeline timeline);

    /**
     * Prepares a child source and registers this source's listeners on it.
     *
     * @param id             The unique id used to prepare the child source.
     * @param mediaSource The child source to prepare.
     */
    public final void prepareChildSource(final T id, MediaSource mediaSource) {
        // Preparing the same id twice is rejected here, before any listener is registered or any
        // state is changed.
        Preconditions.checkArgument(!childSources.containsKey(id));
        // The lambda captures id, so a refresh from this child reaches onChildSourceInfoRefreshed
        // tagged with the id it was prepared under.
        MediaSource.MediaSourceCaller caller = (source, timeline) -> onChildSourceInfoRefreshed(id, source, timeline);
        final ChildEventListener eventListener = new ChildEventListener(id);
        // The holder keeps this exact caller and listener so that enable, disable and release
        // later pass the same objects back to the child.
        childSources.put(id, new ChildHolder<>(mediaSource, caller, eventListener));
        // Objects.requireNonNull throws NullPointerException here if handler has not been set, and
        // the holder has already been put into childSources by then.
        mediaSource.addEventListener(Objects.requireNonNull(handler), eventListener);
        mediaSource.addDrmEventListener(Objects.requireNonNull(handler), eventListener);
        // Every child is prepared with the same transfer listener held by this source.
        mediaSource.prepareSource(caller, mediaTransferListener);
        // If the parent is currently disabled, the freshly prepared child is disabled at once, so
        // its enabled state follows the parent's.
        if (!isEnabled()) {
            mediaSource.disable(caller);
        }
    }

    @Override
    public void disableInternal() {
        // Disables each child with the caller it was prepared with. The loop follows HashMap
        // order, not the order in which children were prepared.
        for (ChildHolder<T> holder : childSources.values()) {
            holder.mediaSource.disable(holder.caller);
        }
    }

    @Override
    public void enableInternal() {
        // Re-enables each child with its stored caller, in HashMap order.
        for (ChildHolder<T> holder : childSources.values()) {
            holder.mediaSource.enable(holder.caller);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // The first child whose check throws ends the loop, so later children are not checked in
        // that call.
        for (ChildHolder<T> childSource : childSources.values()) {
            childSource.mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void releaseSourceInternal() {
        // Each child is released and both of its listeners are detached, using the objects stored
        // at prepare time.
        for (ChildHolder<T> holder : childSources.values()) {
            holder.mediaSource.releaseSource(holder.caller);
            holder.mediaSource.removeEventListener(holder.eventListener);
            holder.mediaSource.removeDrmEventListener(holder.eventListener);
        }
        // Clearing the map lets the same ids be prepared again, since prepareChildSource rejects
        // ids already present.
        childSources.clear();
    }

    /**
     * Called when a media period ID from a child source is about to be reported.
     * <p>
     * May be overridden by subclasses to map the media period id or to return null if the
     * corresponding event should not be reported at all.
     *
     * @param id            The unique id used to prepare the child source.
     * @param mediaPeriodId A media period id from the child source.
     * @return The corresponding media period id to be reported, or null if this event should be suppressed.
     */
    public MediaSource.MediaPeriodId resolveMediaPeriodId(T id, MediaSource.MediaPeriodId mediaPeriodId) {
        // The default keeps every event and returns the child's period id unchanged.
        return mediaPeriodId;
    }

    /**
     * Bundles what prepareChildSource handed to one child, so that release can undo exactly that
     * registration.
     */
    public static final class ChildHolder<T> {
        public final MediaSource mediaSource;
        public final MediaSource.MediaSourceCaller caller;
        public final CompositeMediaSource<T>.ChildEventListener eventListener;

        public ChildHolder(MediaSource mediaSource,
                           MediaSource.MediaSourceCaller caller,
                           CompositeMediaSource<T>.ChildEventListener eventListener) {
            this.mediaSource = mediaSource;
            this.caller = caller;
            this.eventListener = eventListener;
        }

    }

    /**
     * Receives one child's media and DRM events. Each callback passes its window index and period
     * id through maybeUpdateDispatchers and then forwards the event to the parent's matching
     * dispatcher. An event whose id resolves to null is dropped.
     */
    public final class ChildEventListener
            implements MediaSourceEventListener, Cache {

        /**
         * The id the child was prepared under, passed to resolveMediaPeriodId for every event.
         */
        public final T childId;

        /**
         * Cached dispatchers, rebuilt only when an event's window index or resolved period id
         * differs from the ones they were made for.
         */
        public MediaSourceEventListener.EventDispatcher mediaEventDispatcher;
        public Cache.CacheKey drmEventDispatcher;

        public ChildEventListener(T childId) {
            // The starting dispatchers come from the parent with a null argument.
            // maybeUpdateDispatchers replaces them as soon as an event's window index or period id
            // no longer matches.
            mediaEventDispatcher = CompositeMediaSource.this.createEventDispatcher(null);
            drmEventDispatcher = CompositeMediaSource.this.createDrmEventDispatcher(null);
            this.childId = childId;
        }

        @Override
        public void onUpstreamDiscarded(int windowIndex,
                                        MediaSource.MediaPeriodId mediaPeriodId,
                                        TrackInfo trackInfo) {
            // Every callback follows this pattern: nothing is forwarded when
            // maybeUpdateDispatchers returns false.
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.dispatchUpstreamDiscarded(
                        adjustMediaLoadData(trackInfo));
            }
        }

        @Override
        public void onDownstreamFormatChanged(int windowIndex,
                                              MediaSource.MediaPeriodId mediaPeriodId,
                                              TrackInfo trackInfo) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.dispatchDownstreamFormatChanged(
                        adjustMediaLoadData(trackInfo));
            }
        }

        /**
         * Returns false only when a non-null period id resolves to null. A null id skips
         * resolution and is forwarded as null. Example: two events for window 2 with the same
         * resolved id reuse both dispatchers, while a following event for window 3 rebuilds both
         * with index 3.
         */
        public final boolean maybeUpdateDispatchers(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            MediaSource.MediaPeriodId childMediaPeriodId = null;
            if (mediaPeriodId != null) {
                childMediaPeriodId = CompositeMediaSource.this.resolveMediaPeriodId(childId, mediaPeriodId);
                if (childMediaPeriodId == null) {
                    // Media source requested filtering of this event.
                    return false;
                }
            }
            // The media and DRM dispatchers are checked separately, so each is rebuilt only if its
            // own window index or period id is stale.
            if (mediaEventDispatcher.windowIndex != windowIndex
                    || !ColorInfoDefaults.areEqual(mediaEventDispatcher.mediaPeriodId, childMediaPeriodId)) {
                // The rebuilt media dispatcher is created with a time offset of 0L.
                mediaEventDispatcher =
                        CompositeMediaSource.this.createEventDispatcher(windowIndex, childMediaPeriodId, 0L);
            }
            if (drmEventDispatcher.windowIndex != windowIndex
                    || !ColorInfoDefaults.areEqual(drmEventDispatcher.mediaPeriodId, childMediaPeriodId)) {
                drmEventDispatcher =
                        CompositeMediaSource.this.createDrmEventDispatcher(windowIndex, childMediaPeriodId);
            }
            return true;
        }

        @Override
        public void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            // DRM callbacks carry no track data and go to drmEventDispatcher after the same
            // routing check.
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmKeysLoaded();
            }
        }

        @Override
        public void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmKeysRestored();
            }
        }

        @Override
        public void onLoadStarted(int windowIndex,
                                  MediaSource.MediaPeriodId mediaPeriodId,
                                  LoadEventInfo loadEventData,
                                  TrackInfo trackInfo) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.dispatchLoadStarted(
                        loadEventData,
                        adjustMediaLoadData(trackInfo));
            }
        }

        @Override
        public void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmKeysRemoved();
            }
        }

        @Override
        public void onDrmSessionReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmSessionReleased();
            }
        }

        @Override
        public void onLoadCompleted(int windowIndex,
                                    MediaSource.MediaPeriodId mediaPeriodId,
                                    LoadEventInfo loadEventData,
                                    TrackInfo trackInfo) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.dispatchLoadCompleted(
                        loadEventData,
                        adjustMediaLoadData(trackInfo));
            }
        }

        @Override
        public void onDrmSessionManagerError(int windowIndex,
                                             MediaSource.MediaPeriodId mediaPeriodId,
                                             Exception e) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmSessionManagerError(e);
            }
        }

        public final TrackInfo adjustMediaLoadData(TrackInfo trackInfo) {
            long mediaStartTimeMs = trackInfo.startTimeUs;
            long mediaEndTimeMs = trackInfo.endTimeUs;
            if (mediaStartTimeMs != trackInfo.startTimeUs || mediaEndTimeMs != trackInfo.endTimeUs) {
                return new TrackInfo(
                        trackInfo.trackType,
                        trackInfo.trackIndex,
                        trackInfo.format,
                        trackInfo.flags,
                        trackInfo.data,
                        mediaStartTimeMs,
                        mediaEndTimeMs);
            }
            return trackInfo;
        }

        @Override
        public void onLoadCanceled(int windowIndex,
                                   MediaSource.MediaPeriodId mediaPeriodId,
                                   LoadEventInfo loadEventData,
                                   TrackInfo trackInfo) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.dispatchLoadCanceled(
                        loadEventData,
                        adjustMediaLoadData(trackInfo));
            }
        }

        @Override
        public void onDrmSessionAcquired(int windowIndex,
                                         MediaSource.MediaPeriodId mediaPeriodId,
                                         int state) {
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmSessionAcquired(state);
            }
        }

        @Override
        public void onLoadError(int windowIndex,
                                MediaSource.MediaPeriodId mediaPeriodId,
                                LoadEventInfo loadEventData,
                                TrackInfo trackInfo,
                                IOException error, boolean wasCanceled) {
            // The child's exception and its wasCanceled flag are forwarded unchanged.
            if (maybeUpdateDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.notifyLoadErrorEvent(
                        loadEventData,
                        adjustMediaLoadData(trackInfo),
                        error,
                        wasCanceled);
            }
        }

        @Override
        public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}
    }

}
