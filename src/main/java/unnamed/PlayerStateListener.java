/*
 * Drives a loading bar and two image overlays from player state changes. When playback is ready
 * all three are hidden, and while buffering only the loading bar is shown. onPlayerStateChanged is
 * the only callback that does any work; the other Player.Listener callbacks are empty. Each view
 * is optional and is skipped when it is null.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.List;

public final class PlayerStateListener implements Player.Listener {
    /**
     * Each of the three views may be null, and every use below checks for that first.
     */
    public final ProgressBar loadingBar;
    public final ImageView artworkView;
    public final ImageView posterView;

    public PlayerStateListener(ProgressBar loadingBar, ImageView artworkView, ImageView posterView) {
        this.loadingBar = loadingBar;
        this.artworkView = artworkView;
        this.posterView = posterView;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Idle and ended states match no case and leave all three views unchanged; once artwork
        // and poster are hidden at ready, this listener never shows them again.
        switch (playbackState) {
            // 3 is Player.STATE_READY: media can play, so the loading bar, artwork and poster are
            // all hidden.
            case 3:
                if (this.loadingBar != null) {
                    this.loadingBar.setVisibility(View.GONE);
                }
                if (this.artworkView != null) {
                    this.artworkView.setVisibility(View.GONE);
                }
                if (this.posterView != null) {
                    this.posterView.setVisibility(View.GONE);
                    break;
                }
                break;
            // 2 is Player.STATE_BUFFERING: only the loading bar is shown, and artwork and poster
            // keep whatever visibility they had.
            case 2:
                if (this.loadingBar != null) {
                    this.loadingBar.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

    /**
     * This and the callbacks below are empty overrides and have no effect on the views.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    /**
     * This per-state callback does nothing; every visibility change comes through
     * onPlayerStateChanged.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    /**
     * An error does not hide the loading bar, so the bar stays visible if the error arrives during
     * buffering.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onCues(List cues) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onStaticMetadataChanged(List metadataList) {
    }

    public void onPlayerErrorChanged(ExoPlaybackException error) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
