/*
 * A media source that publishes a single-period timeline for one MediaItem and creates
 * ChunkProcessor periods to load it. After prepareSourceInternal, the initial timeline is
 * published wrapped in PlaceholderTimeline. Each update that changes the duration, seekability or
 * live flag clears the placeholder state and republishes the timeline. createPeriod builds each
 * period from a new data source together with the shared DRM manager, error policy and header
 * resolver, and releasePeriod tears a period down. The nested Factory supplies the default
 * collaborators.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import java.util.Objects;

/**
 * Media source that exposes a single period.
 */
public final class SinglePeriodMediaSource extends BaseMediaSource implements ChunkProcessor.MediaPeriodListener {
    public final MediaItem mediaItem;

    public final DataSource.Factory dataSourceFactory;

    public final ExtractorProvider extractorProvider;

    public final DrmSessionManager drmSessionManager;

    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;

    /**
     * Taken from the item at construction, it supplies the uri and custom cache key for every
     * period.
     */
    public final MediaItem.UUUAVQWIJF localConfiguration;

    /**
     * Passed unchanged to each ChunkProcessor.
     */
    public final int continueLoadingCheckIntervalBytes;
    public TransferListener transferListener;

    public boolean isSeekable;
    public boolean useLiveConfiguration = false;
    /**
     * Starts at Long.MIN_VALUE + 1, the same value update treats as an unset duration.
     */
    public long presentationDurationUs = -9223372036854775807L;
    /**
     * While true, refreshTimeline wraps the published timeline in PlaceholderTimeline. Only update
     * sets it back to false.
     */
    public boolean placeholder;


    public SinglePeriodMediaSource(MediaItem item, DataSource.Factory dataSourceFactory,
                                   ExtractorProvider extractorProvider, DrmSessionManager drmSessionManager,
                                   LoadErrorHandlingPolicy policy, int continueLoadingCheckIntervalBytes,
                                   PlaceholderTimeline placeholderTimeline) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorProvider = extractorProvider;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = policy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.placeholder = true;

        // Throws NullPointerException when the item has no QNUUXUTMKF.
        this.localConfiguration = Objects.requireNonNull(item.QNUUXUTMKF);
        this.mediaItem = item;
    }

    public void update(long durationUs, boolean isSeekable, boolean useLiveConfiguration) {
        // An unset duration keeps the current one
        if (durationUs == -9223372036854775807L) {
            durationUs = presentationDurationUs;
        }
        // The first call always refreshes, because placeholder is still true. After that, a call
        // refreshes only when a value differs. For example, update(5000000, true, false) called
        // twice refreshes once. A later update with an unset duration and the same flags refreshes
        // nothing.
        if (this.placeholder
                || presentationDurationUs != durationUs
                || this.isSeekable != isSeekable
                || this.useLiveConfiguration != useLiveConfiguration) {
            presentationDurationUs = durationUs;
            this.isSeekable = isSeekable;
            this.useLiveConfiguration = useLiveConfiguration;
            // Cleared before refreshTimeline so that the new timeline is published without the
            // placeholder wrapper.
            this.placeholder = false;
            refreshTimeline();
        }
    }

    public final void refreshTimeline() {
        Timeline timeline =
                new SinglePeriodTimeline(
                        presentationDurationUs,
                        isSeekable,
                /* isDynamic= */ false,
                        useLiveConfiguration,
                /* manifest= */ null,
                        mediaItem);
        // Before the first update, the timeline carries the initial unset duration, and the
        // wrapper marks it as a placeholder.
        if (this.placeholder) {
            timeline = new PlaceholderTimeline(timeline);
        }
        refreshSourceInfo(timeline);
    }

    @Override
    public void prepareSourceInternal(TransferListener listener) {
        // Stored so that every data source created later in createPeriod gets this listener.
        this.transferListener = listener;
        drmSessionManager.prepare();
        // Publishes a timeline as soon as the source is prepared, even if update has not run yet.
        refreshTimeline();
    }

    @Override
    public void releaseSourceInternal() {
        drmSessionManager.release();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long start) {
        // Each period gets its own data source from the factory.
        DataSource dataSource = dataSourceFactory.createDataSource();
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Object defaults = ChunkProcessor.DEFAULTS;
        // The extractor provider must be a ContextualCallback whose target is a UriHeaderResolver.
        // The Factory always builds one that way, and any other type fails this cast.
        UriHeaderResolver headerResolver = (UriHeaderResolver) ((ContextualCallback) extractorProvider).target;
        UriHeaderSource sourceHeaders = new UriHeaderSource(headerResolver);

        return new ChunkProcessor(
                localConfiguration.uri,
                dataSource,
                sourceHeaders,
                drmSessionManager,
                createDrmEventDispatcher(id),
                loadErrorHandlingPolicy,
                createEventDispatcher(id),
                this,
                allocator,
                localConfiguration.customCacheKey,
                continueLoadingCheckIntervalBytes);
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        // Nothing to do.
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ChunkProcessor period = (ChunkProcessor) mediaPeriod;
        // Track buffers are released only for a prepared period. The loader, the handler's pending
        // messages and the callback are cleared in every case, and the period is then marked
        // released.
        if (period.prepared) {
            TrackBuffer[] buffers = period.trackBuffers;
            for (TrackBuffer buffer : buffers) {
                buffer.release();
            }
        }
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }


    /**
     * Creates sources that share one data source factory and one header resolver. Defaults are a
     * DefaultDrmSessionManagerProvider, a DefaultLoadErrorHandlingPolicy and a load check
     * interval.
     */
    public static final class Factory implements PlayerFactory {

        public final DataSource.Factory dataSourceFactory;


        public ExtractorProvider extractorProvider;

        public DrmSessionManagerProvider drmSessionManagerProvider;

        public LoadErrorHandlingPolicy loadErrorHandlingPolicy;

        public int continueLoadingCheckIntervalBytes;


        public Factory(DataSource.Factory factory, UriHeaderResolver headerResolver) {
            this.dataSourceFactory = factory;
            extractorProvider = new ContextualCallback(headerResolver, 8);
            drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
            loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            // 1048576 bytes is 1024 × 1024, that is 1 MiB.
            continueLoadingCheckIntervalBytes = 1048576;
        }

        @Override
        public SinglePeriodMediaSource createMediaSource(MediaItem item) {
            // Fails early with NullPointerException, before any DRM manager is requested for the
            // item.
            Objects.requireNonNull(item.QNUUXUTMKF);
            Object tag = item.QNUUXUTMKF.tag;
            // The DRM provider is cast to DefaultDrmSessionManagerProvider to get a per-item
            // manager. No placeholder timeline is passed.
            return new SinglePeriodMediaSource(item, dataSourceFactory, extractorProvider,
                    ((DefaultDrmSessionManagerProvider) drmSessionManagerProvider).get(item)
                    , loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes, null);
        }
    }
}
