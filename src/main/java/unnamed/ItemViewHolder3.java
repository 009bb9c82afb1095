/*
 * Holds direct references to the views of one inflated row layout and hands its root to
 * ViewBinding callers.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Implements ViewBinding so that generic code can get the row's root view through getRoot without
 * knowing the concrete layout.
 */
public final class ItemViewHolder3 implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final RadioButton radioButton;

    public final Button actionButton;

    public final AppCompatImageButton imageButton;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final CheckBox thirdCheckBox;

    public final CheckBox fourthCheckBox;

    public final CheckBox fifthCheckBox;

    public final TextView textView;

    /**
     * The arguments are positional: the third and fourth CheckBoxes come after the
     * RelativeLayouts, and the fifth comes after the TextView. Callers must pass them in exactly
     * this sequence, because any mismatch between CheckBoxes still compiles and binds the wrong
     * view. Fields are stored as given, with no null checks.
     */
    public ItemViewHolder3(LinearLayoutCompat rootView, RadioButton radioButton,
            Button actionButton, AppCompatImageButton imageButton,
            CheckBox firstCheckBox, CheckBox secondCheckBox,
            ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6,
            ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10,
            ImageView imageView11, ImageView imageView12,
            ImageView imageView13, ImageView imageView14,
            ImageView imageView15, RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
            RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
            CheckBox thirdCheckBox, CheckBox fourthCheckBox,
            TextView textView, CheckBox fifthCheckBox, View trailingView) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.actionButton = actionButton;
        this.imageButton = imageButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.textView = textView;
        this.fifthCheckBox = fifthCheckBox;
    }


    @Override

    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {

    
    // Returns the same LinearLayoutCompat passed to the constructor, so the holder and its parent
    // share one view tree.
    return rootView;

    }
}
