/*
 * Sets an ImageView's image tint list and, on API 21, re-applies the drawable so the new tint
 * takes effect. TintApi holds thin static wrappers over ImageView's tint getters and setters, and
 * applyTintList calls them. On API 21 it reads the tint back and re-sets the same drawable, after
 * first syncing the drawable's state with the view when the drawable is stateful.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageViewTintHelper {

    /**
     * Each wrapper forwards one call to ImageView's own image-tint method with no extra logic.
     */
    public static class TintApi {
        public static void setTintList(ImageView imageView, ColorStateList tint) {
            imageView.setImageTintList(tint);
        }

        public static void setTintMode(ImageView imageView, PorterDuff.Mode tintMode) {
            imageView.setImageTintMode(tintMode);
        }

        public static ColorStateList getTintList(ImageView imageView) {
            return imageView.getImageTintList();
        }

        public static PorterDuff.Mode getTintMode(ImageView imageView) {
            return imageView.getImageTintMode();
        }
    }

    /**
     * Sets the image tint list, with a workaround for API 21.
     */
    public static void applyTintList(ImageView imageView, ColorStateList tintList) {
        // Read once, because the tint is set unconditionally and only the extra drawable step
        // depends on the version.
        int sdk = Build.VERSION.SDK_INT;

            TintApi.setTintList(imageView, tintList);
            // Workaround for 5.0 (API 21) ImageView tint issue.
            if (sdk == 21) {
                Drawable imageViewDrawable = imageView.getDrawable();

                // The tint is read back from the view, so a null tint list leaves the drawable
                // untouched.
                if (imageViewDrawable != null && TintApi.getTintList(imageView) != null) {
                    // A stateful drawable gets the view's current drawable state first, so the
                    // tint color picked for that state matches the view.
                    if (imageViewDrawable.isStateful()) {
                        imageViewDrawable.setState(imageView.getDrawableState());
                    }

                    // Setting the same drawable again makes the view apply its tint to it.
                    imageView.setImageDrawable(imageViewDrawable);
                }
            }

    }

}
