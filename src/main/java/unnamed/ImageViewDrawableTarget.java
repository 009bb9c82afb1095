/*
 * Glide view target that puts a loaded Drawable straight into the wrapped ImageView whenever Glide
 * hands it a resource.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewDrawableTarget extends ImageViewTarget<Drawable> {
    public ImageViewDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Drawable resource) {
        // A null resource clears the image.
        this.view.setImageDrawable(resource);
    }
}
