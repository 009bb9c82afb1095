package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A video campaign row; playerHandle is the player started for its video, null until then.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final WhatsNewItemVideoBinding binding;
    public SimpleExoPlayer playerHandle;

    public VideoViewHolder(WhatsNewItemVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
