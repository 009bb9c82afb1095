/* Stand-in for the chat UI kit's image helper (com.sendbird.uikit.utils), which is not served. */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Gets a file message the user just sent ready to show: an image or video file is loaded into
 * the image cache, so its row shows it at once instead of loading it again.
 */
public final class MessageNotifier {
    private MessageNotifier() {
    }

    public static void show(Context context, FileMessage message) {
        String type = message.getType().toLowerCase(java.util.Locale.ROOT);
        if (!type.startsWith("image") && !type.startsWith("video")) {
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(message.getUrlWithAuth())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }
}
