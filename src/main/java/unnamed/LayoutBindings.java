/*
 * Holds references to the views of one layout, with the bottomSheet scroll view serving as the
 * root. The constructor receives twenty-two views in a fixed order and keeps nineteen of them as
 * final fields. getRoot returns bottomSheet with its narrower NestedScrollView type, so callers
 * need no cast.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * This class contains a set of references to the views in a layout file.
 */
public final class LayoutBindings implements ViewBinding {
  /**
   * Root of the layout, the view getRoot returns.
   */
  public final NestedScrollView bottomSheet;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final AppCompatCheckBox thirdCheckBox;

  public final AppCompatButton primaryButton;

  public final RecyclerView itemList;

  public final MaterialTextView titleText;

  public final AppCompatImageButton closeButton;

  public final MaterialTextView subtitleText;

  public final View firstDivider;

  public final View secondDivider;

  public final RecyclerView secondList;

  public final MaterialTextView helperText;

  public final AppCompatButton secondaryButton;

  public final RecyclerView thirdList;

  public final MaterialTextView labelText;

  public final AppCompatRadioButton firstRadioButton;

  public final MaterialTextView footerText;

  public final AppCompatRadioButton secondRadioButton;

  // Three of the passed views are not kept.
  public LayoutBindings(
      NestedScrollView bottomSheet, AppCompatCheckBox firstCheckBox,
      AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox,
      AppCompatButton primaryButton, RecyclerView itemList,
      MaterialTextView titleText, AppCompatImageButton closeButton,
      MaterialTextView subtitleText, View firstSeparator,
      View secondSeparator, View firstDivider,
      View thirdSeparator, View secondDivider,
      RecyclerView secondList,
      MaterialTextView helperText, AppCompatButton secondaryButton,
      RecyclerView thirdList, MaterialTextView labelText,
      AppCompatRadioButton firstRadioButton, MaterialTextView footerText,
      AppCompatRadioButton secondRadioButton) {
    // Each field is assigned straight from its argument with no null check, so a null view passed
    // in stays null in its field.
    this.bottomSheet = bottomSheet;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.primaryButton = primaryButton;
    this.itemList = itemList;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    // firstSeparator, secondSeparator and thirdSeparator are the dropped views. firstDivider is
    // the twelfth argument, between the second and third separators, so argument order must match
    // exactly.
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.secondList = secondList;
    this.helperText = helperText;
    this.secondaryButton = secondaryButton;
    this.thirdList = thirdList;
    this.labelText = labelText;
    this.firstRadioButton = firstRadioButton;
    this.footerText = footerText;
    this.secondRadioButton = secondRadioButton;
  }

  @Override
  public androidx.core.widget.NestedScrollView getRoot() {
    return bottomSheet;
  }
}
