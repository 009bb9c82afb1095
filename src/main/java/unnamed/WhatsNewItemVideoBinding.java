package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.util.RoundRectCornerImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of whats_new_item_video, a video campaign row: the play icon, the thumbnail shown until
 * playback starts, the loading spinner and the player. variant is kept as the inflating code passes
 * it.
 */
public final class WhatsNewItemVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imagePlay;
    public final RoundRectCornerImageView imageThumbnail;
    public final ProgressBar progressBar;
    public final PlayerView videoPlayer;
    public final int variant;

    public WhatsNewItemVideoBinding(ConstraintLayout rootView, AppCompatImageView imagePlay, RoundRectCornerImageView imageThumbnail,
            ProgressBar progressBar, PlayerView videoPlayer, int variant) {
        this.rootView = rootView;
        this.imagePlay = imagePlay;
        this.imageThumbnail = imageThumbnail;
        this.progressBar = progressBar;
        this.videoPlayer = videoPlayer;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
