/*
 * Serves as the view binding for an inflated row, holding its root and four child views. Each
 * child is stored under generic row names and again under each layout's own names. All of those
 * names point to the same view objects, so callers get the same view whichever name they use.
 * getRoot returns the stored root, and getRootView returns it cast to ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowHolder implements ViewBinding {

  // Selects which of the layouts this holder was built for.
  public final int layoutVariant;

  /**
   * The fields are typed Object, so callers must cast each view back to its widget type before
   * use.
   */
  public final Object rootView;

  public final Object deviceDetailsTextView;

  public final Object chevronImageView;

  public final Object revokeButton;

  public final Object separator;

  // The same views under the names the layouts give them: the alert dialog (0: actionView,
  // iconView, subtitleView, titleView) and the live price details (1: textView, listView,
  // buttonView, dividerView).
  public final Object actionView;
  public final Object iconView;
  public final Object subtitleView;
  public final Object titleView;
  public final Object textView;
  public final Object listView;
  public final Object buttonView;
  public final Object dividerView;

  public RowHolder(
      ViewGroup rootView,
      TextView deviceDetailsTextView,
      View chevronImageView,
      View revokeButton,
      View separator,
      int layoutVariant
  ) {
    this.layoutVariant = layoutVariant;
    this.rootView = rootView;
    this.deviceDetailsTextView = deviceDetailsTextView;
    this.chevronImageView = chevronImageView;
    this.revokeButton = revokeButton;
    this.separator = separator;
    // The aliases follow constructor order for both layouts. For example, the revoke button is
    // also subtitleView and buttonView.
    this.actionView = deviceDetailsTextView;
    this.iconView = chevronImageView;
    this.subtitleView = revokeButton;
    this.titleView = separator;
    this.textView = deviceDetailsTextView;
    this.listView = chevronImageView;
    this.buttonView = revokeButton;
    this.dividerView = separator;
  }

  public ConstraintLayout getRootView() {
    // Both cases cast the same root, so the result does not depend on layoutVariant. A root that
    // is not a ConstraintLayout throws ClassCastException.
    switch (layoutVariant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public android.view.View getRoot() {
    return (android.view.View) rootView;
  }
}
