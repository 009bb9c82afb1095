/*
 * View binding for an item layout. It holds the ConstraintLayout root and its child views: an
 * image button, a nested month picker binding, off and on radio buttons, subtitle, time and title
 * text views, and two plain views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final AppCompatImageButton imageButton;
   public final IncMonthPickerBinding incMonthPicker;
   public final View dividerView;
   public final RadioButton radioOff;
   public final RadioButton radioOn;
   public final View spacerView;
   public final TextView subtitleText;
   public final TextView timeText;
   public final TextView titleText;

   /**
    * The parameter order differs from the field order. The two plain views come last, after the
    * three text views, so callers must pass the divider and spacer at the end. Swapping views of
    * the same type would compile but bind the wrong widgets.
    */
   public ItemViewHolder(ConstraintLayout rootLayout, AppCompatImageButton imageButton, IncMonthPickerBinding incMonthPicker, RadioButton radioOff, RadioButton radioOn, TextView subtitleText, TextView timeText, TextView titleText, View dividerView, View spacerView) {
      this.rootLayout = rootLayout;
      this.imageButton = imageButton;
      this.incMonthPicker = incMonthPicker;
      this.radioOff = radioOff;
      this.radioOn = radioOn;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.titleText = titleText;
      this.dividerView = dividerView;
      this.spacerView = spacerView;
   }

   /**
    * Returns the root layout that ViewBinding requires.
    */
   @Override
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootLayout;
   }
}
