/*
 * View binding for a filter screen layout with a ConstraintLayout root. inflate inflates the
 * layout, attaches it if asked, looks up five required children in order and throws
 * NullPointerException naming the first one missing. The view fields are typed Object so the same
 * class can also hold a card layout's views through the second constructor. kind records which
 * shape is stored (1 from inflate, 2 from the card constructor), and callers must cast the fields
 * to match.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;

public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * 1 when built by inflate, 2 from the card constructor; other values come only from calling the
   * first constructor directly.
   */
  public final int kind;

  public final ConstraintLayout rootView;

  /**
   * A Button when kind is 1, the CardView when kind is 2; the other view fields change type by
   * kind as well.
   */
  public final Object applyBtn;

  public final Object closeIB;

  public final Object filterRV;

  public final Object subTitleTV;

  public final Object titleTV;

  public FragmentFiltersBinding(ConstraintLayout rootView, View applyBtn, View closeIB,
      View filterRV, View subTitleTV, AppCompatTextView titleTV, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.closeIB = closeIB;
    this.filterRV = filterRV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  public static FragmentFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before its check, so breaking out of the labeled block leaves id on the
    // missing view, and the first missing view is reported.
    missingId: {
      id = R.id.applyBtn;
      Button applyBtn = (Button) ViewBindings.findChildViewById(root, R.id.applyBtn);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.closeIB;
      AppCompatImageButton closeIB = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.closeIB);
      if (closeIB == null) {
        break missingId;
      }

      id = R.id.filterRV;
      RecyclerView filterRV = (RecyclerView) ViewBindings.findChildViewById(root, R.id.filterRV);
      if (filterRV == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      MaterialTextView subTitleTV = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.subTitleTV);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MaterialTextView titleTV = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // kind 1 marks this as the filter-layout shape of the fields.
      return new FragmentFiltersBinding((ConstraintLayout) root, applyBtn, closeIB, filterRV,
          subTitleTV, titleTV, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Every branch returns rootView, so the result is the same for every kind.
    switch (kind) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  // The same fields also hold the views of a card layout (kind 2)
  public FragmentFiltersBinding(ConstraintLayout rootView, CardView cardView, TextView textView,
      TextView textView2, TextView textView3, AppCompatImageView imageView) {
    // In this shape applyBtn holds the card, closeIB, subTitleTV and titleTV hold the three text
    // views, and filterRV holds the image view.
    this.kind = 2;
    this.rootView = rootView;
    this.applyBtn = cardView;
    this.closeIB = textView;
    this.subTitleTV = textView2;
    this.titleTV = textView3;
    this.filterRV = imageView;
  }
}
