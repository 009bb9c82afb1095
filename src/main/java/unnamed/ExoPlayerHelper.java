/*
 * Builds a new SimpleExoPlayer for a video URL, attaches it to the given PlayerView and starts
 * playback from the beginning. The static player field holds the most recently built player. When
 * the URL or view is null nothing is built, and the previous player, possibly null, is returned
 * instead.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ExoPlayerHelper {

    public static final ExoPlayerHelper INSTANCE = new ExoPlayerHelper();
    public static SimpleExoPlayer player;

    public static final SimpleExoPlayer playVideo(String videoUrl, PlayerView videoPlayer) {
        // A null URL gives a null Uri, which makes the check below skip all setup.
        Uri mUri = videoUrl != null ? Uri.parse(videoUrl) : null;
        if (videoPlayer != null && videoUrl != null && mUri != null) {
            // Each successful call replaces the instance held in player. The player this view
            // showed before is released; players shown by other views keep playing.
            Player previous = videoPlayer.getPlayer();
            if (previous != null) {
                previous.release();
            }
            player = new SimpleExoPlayer.Builder(videoPlayer.getContext()).build();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(mUri);
            // The MIME type is fixed to MP4 whatever the URL points to.
            mediaItemBuilder.setMimeType("application/mp4");
            MediaItem mMediaItem = mediaItemBuilder.build();
            // The string is passed as the user agent, with no transfer listener.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(videoPlayer.getContext(), "exoplayer-grow", null);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManagerProvider(new DefaultDrmSessionManagerProvider())
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mMediaItem);
            SimpleExoPlayer mExoPlayer = player;
            if (mExoPlayer != null) {
                mExoPlayer.setMediaSource(mediaSourceFactory);
                mExoPlayer.setPlayWhenReady(true);
                // Seeks to window 0, position 0, so playback starts at the beginning once ready.
                mExoPlayer.seekTo(0, 0L);
            }

            // Attaching the new player makes it the one the next call on this view will release.
            videoPlayer.setPlayer(mExoPlayer);
        }

        return player;
    }
}
