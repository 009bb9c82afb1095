package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.util.RoundRectCornerImageView;

import java.util.List;

/**
 * The pages of an image slider: one rounded image per URL, loaded once the page knows its width
 * (at half that height).
 */
public final class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder> {
    private final List<String> imageUrls;

    public ImageSliderAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoundRectCornerImageView image = new RoundRectCornerImageView(parent.getContext(), null);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(new ItemBinding(image));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.itemIndex = position;
        // Posted so that the image is measured before its size is asked for.
        holder.binding.rootView.post(new DeferredActionRunnable(holder, imageUrls.get(position), 7));
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        public int itemIndex;

        public ImageViewHolder(ItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /** The views of a page: the image itself. */
    public static final class ItemBinding implements ViewBinding {
        public final RoundRectCornerImageView rootView;

        public ItemBinding(RoundRectCornerImageView rootView) {
            this.rootView = rootView;
        }

        @Override
        public RoundRectCornerImageView getRoot() {
            return rootView;
        }
    }
}
