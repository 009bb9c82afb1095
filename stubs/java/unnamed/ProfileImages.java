package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Stand-in for the chat UI kit's profile picture loader (com.sendbird.uikit, not served): draws a
 * member's picture as a circle; the picture is cached under its plain URL (the URL without the
 * session's auth part), so a renewed token does not load it again. No URL clears the view.
 */
public final class ProfileImages {
    private ProfileImages() {
    }

    public static void drawProfile(ImageView view, String url, String plainUrl) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        String cacheKey = TextUtils.isEmpty(plainUrl) ? url : plainUrl;
        Glide.with(view)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(new ObjectKey(cacheKey))
                .into(view);
    }
}
