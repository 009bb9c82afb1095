/*
 * View binding that inflates a layout with a LinearLayout root, looks up its ivEmoji image view
 * and tvCount text view by id, and holds them for callers. Inflation fails fast when either
 * required child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

public final class EmojiReactionCountBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvCount;

  public EmojiReactionCountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.tvCount = tvCount;
  }

  /**
   * Inflates without attaching, so the returned root is the layout's own view, then adds it to the
   * parent by hand when attachToParent is true. The parent still supplies layout params during
   * inflation.
   */
  @NonNull
  public static EmojiReactionCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_emoji_reaction_count_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the first missing child for the error message.
    missingId: {
      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvCount == null) {
        break missingId;
      }

      return new EmojiReactionCountBinding((LinearLayout) root, ivEmoji, tvCount);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
