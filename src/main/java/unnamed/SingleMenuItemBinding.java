/*
 * View binding for a layout with a ConstraintLayout root. inflate looks up seven children by id,
 * requires each one to exist, and passes them to the constructor. The root is stored twice, as
 * rootView and as rootLayout, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

public final class SingleMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Refers to the same object as rootView, because inflate passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public SingleMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivNext,
      @NonNull SwitchCompat scSwitch, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvName, @NonNull FrameLayout vgAction,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.scSwitch = scSwitch;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params, and the caller must supply them when adding the view.
   */
  @NonNull
  public static SingleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.sb_view_single_menu_item, null, false);
    int id;
    // Lookups run in a fixed order and each records its id first, so a failure reports the first
    // child, in this order, that is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.scSwitch;
      SwitchCompat scSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      // Must exist for inflation to succeed, like every other child checked here.
      id = R.id.vgAction;
      FrameLayout vgAction = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (vgAction == null) {
        break missingId;
      }

      // the root view fills both the first and the last slot
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      return new SingleMenuItemBinding(rootLayout, divider, ivIcon, ivNext,
          scSwitch, tvDescription, tvName, vgAction, rootLayout);
    }
    // Turns the numeric id into its resource name, so the error names the child rather than a
    // number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
