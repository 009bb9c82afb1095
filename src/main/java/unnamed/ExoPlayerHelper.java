package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

public final class ExoPlayerHelper implements ValueProvider3 {

    public static final ExoPlayerHelper INSTANCE = new ExoPlayerHelper();
    public static com.google.android.exoplayer2.UUUAVQWIJF player;

    /**
     * When the URL or the view is null, nothing is built and the current value of player is
     * returned, which may be null.
     */
    public static final com.google.android.exoplayer2.UUUAVQWIJF playVideo(String videoUrl, PlayerView videoPlayer) {
        Uri mUri = videoUrl != null ? Uri.parse(videoUrl) : null;
        if (videoPlayer != null && videoUrl != null && mUri != null) {
            // Each successful call replaces the instance held in player.
            player = new SimpleExoPlayer.QNUUXUTMKF(videoPlayer.getContext()).CVQETDZLKC();
            com.google.android.exoplayer2.GTVFUKTYUA.CVIROYLVQS mediaItemBuilder = new com.google.android.exoplayer2.GTVFUKTYUA.CVIROYLVQS();
            mediaItemBuilder.QNUUXUTMKF = mUri;
            // The MIME type is fixed to "application/mp4" whatever the URL points to.
            mediaItemBuilder.CVIROYLVQS = "application/mp4";
            com.google.android.exoplayer2.GTVFUKTYUA mMediaItem = mediaItemBuilder.CVQETDZLKC();
            DataSourceFactory dataSourceFactory = new DataSourceFactory(videoPlayer.getContext(), "exoplayer-grow", null);
            ExtractorHolder extractorsFactory = new ExtractorHolder();
            ContextualCallback drmSessionManager = new ContextualCallback(extractorsFactory, 8);
            DrmProvider drmSessionManagerProvider = new DrmProvider();
            ProfileProvider loadErrorHandlingPolicy = new ProfileProvider();
            // Throws NullPointerException if the built item has no QNUUXUTMKF, before its
            // RQQWABHRHG is read.
            Objects.requireNonNull(mMediaItem.QNUUXUTMKF);
            Object tag = mMediaItem.QNUUXUTMKF.RQQWABHRHG;
            SourceLister mediaSourceFactory = new SourceLister(
                mMediaItem,
                dataSourceFactory,
                drmSessionManager,
                drmSessionManagerProvider.create(mMediaItem),
                loadErrorHandlingPolicy,
                1048576,
                null
            );
            com.google.android.exoplayer2.UUUAVQWIJF mExoPlayer = player;
            if (mExoPlayer != null) {
                mExoPlayer.setMediaSource(mediaSourceFactory);
                mExoPlayer.setPlayWhenReady(true);
                // Starts from window 0 at position 0 so playback always begins at the start.
                mExoPlayer.seekTo(0, 0L);
            }

            // The view is given the same instance that is stored in player.
            videoPlayer.setPlayer(mExoPlayer);
        }

        return player;
    }

    @Override
    public Object getValue() {
        TaskDispatcher dispatcher = TaskDispatchers.SHARED;
        return SettingsProvider.INSTANCE.getDelegate().getCurrentValue();
    }
}
