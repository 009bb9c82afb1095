/*
 * View binding for the emoji component layout. inflate creates the view, optionally adds it to the
 * parent, and looks up the one required image child. The root ConstraintLayout is stored as both
 * rootLayout and containerLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belmelio.grow.app.R;

public final class EmojiComponentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView emojiImage;

    public EmojiComponentBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, AppCompatImageView emojiImage) {
        this.rootLayout = rootView;
        this.containerLayout = containerLayout;
        this.emojiImage = emojiImage;
    }

    public static EmojiComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // keeps the cast to ConstraintLayout valid; the view is then added manually, so parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.sb_view_emoji_component, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int ivEmoji = R.id.ivEmoji;
        AppCompatImageView emojiImage = (AppCompatImageView) ViewBindings.findChildViewById(view, ivEmoji);
        // A missing ivEmoji child fails at once, with its resource name in the message.
        if (emojiImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivEmoji)));
        }
        return new EmojiComponentBinding(constraintLayout, constraintLayout, emojiImage);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
