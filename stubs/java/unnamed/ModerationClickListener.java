package unnamed;

import android.view.View;

/**
 * Stand-in for the chat UI kit's menu item click listener (com.sendbird.uikit), which is not
 * served: told which item of a moderation menu was picked, with the channel; returns whether it
 * handled the click (otherwise the screen's default runs).
 */
public interface ModerationClickListener<T, C> {
    boolean onMenuItemClick(View view, T item, C data);
}
