/*
 * View binding for the open-channel file message layout. inflate builds the layout and attaches it
 * to the parent if asked, then looks up each required child by id in a fixed order. The first
 * missing child aborts with a NullPointerException naming its id; otherwise the constructor stores
 * the views it found. The guideline must exist but is not kept as a field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;

public final class OpenChannelFileMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProfileView;

  @NonNull
  public final MyMessageStatusView ivStatus;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSentAt;

  /**
   * Takes the guideline so that a complete layout is required, but does not store it; every other
   * view becomes a public field.
   */
  public OpenChannelFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentPanel, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivProfileView,
      @NonNull MyMessageStatusView ivStatus, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvSentAt) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.ivIcon = ivIcon;
    this.ivProfileView = ivProfileView;
    this.ivStatus = ivStatus;
    this.tvFileName = tvFileName;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static OpenChannelFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root stays the inflated
    // layout rather than the parent, which the later cast to ConstraintLayout needs.
    View root = inflater.inflate(R.layout.sb_view_open_channel_file_message_component, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup records its id before the null check, so when a break leaves this block, id
    // names the missing view; for example, an absent ivStatus produces an error naming
    // R.id.ivStatus.
    missingId: {
      id = R.id.contentPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(root, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProfileView;
      AppCompatImageView ivProfileView = ViewBindings.findChildViewById(root, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      MyMessageStatusView ivStatus = ViewBindings.findChildViewById(root, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(root, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(root, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      AppCompatTextView tvSentAt = ViewBindings.findChildViewById(root, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; root is cast to ConstraintLayout, so a
      // layout with a different root type fails here.
      return new OpenChannelFileMessageBinding((ConstraintLayout) root, contentPanel,
          guideline, ivIcon, ivProfileView, ivStatus, tvFileName, tvNickname, tvSentAt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
