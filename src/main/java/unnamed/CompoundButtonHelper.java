/*
 * Reads a CompoundButton's styled attributes (button drawable, tint list and tint mode) and can
 * later apply a stored tint to its button drawable. loadFromAttributes pushes the attribute values
 * straight to the view. applyButtonTint reads the buttonTint fields, which take effect only when
 * their has-flags are true.
 */
package unnamed;

import com.google.android.material.textfield.IconHelper;
import androidx.appcompat.graphics.drawable.DrawableWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
    /**
     * A tint value is applied only while its has-flag is true; with the flag set, even a null list
     * or mode is passed on.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public boolean needsRefresh;
    public final CompoundButton view;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        view = compoundButton;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper a =
                TypedArrayWrapper.obtainStyledAttributes(
                        view.getContext(),
                        attrs,
                        StyleableIds.CompoundButton,
                        defStyleAttr,
                        0);
        // Records the resolved attribute data on the view, using the same styleable, attrs and
        // default style as the lookup above.
        ViewCompatHelper.saveAttributeDataForStyleable(view,
                view.getContext(),
                StyleableIds.CompoundButton,
                attrs,
                a.typedArray,
                defStyleAttr, 0);
        try {
            boolean setFromCompat = false;
            // The compat button attribute takes priority. If its resource is not found, the
            // exception is swallowed and setFromCompat stays false, so android:button is tried
            // next.
            if (a.hasValue(StyleableIds.CompoundButton_buttonCompat)) {
                int resId = a.getResourceId(StyleableIds.CompoundButton_buttonCompat, 0);
                // A resource id of 0 means there is no usable reference, so no drawable is set.
                if (resId != 0) {
                    try {
                        view.setButtonDrawable(
                                IconHelper.getDrawable(
                                        view.getContext(),
                                        resId));
                        setFromCompat = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!setFromCompat && a.hasValue(StyleableIds.CompoundButton_android_button)) {
                int resId = a.getResourceId(StyleableIds.CompoundButton_android_button, 0);
                if (resId != 0) {
                    view.setButtonDrawable(
                            IconHelper.getDrawable(
                                    view.getContext(),
                                    resId));
                }
            }
            if (a.hasValue(StyleableIds.CompoundButton_buttonTint)) {
                ButtonCompat.IMPL.setButtonTintList(
                        view,
                        a.getColorStateList(StyleableIds.CompoundButton_buttonTint));
            }
            // The tint mode is stored as an int and converted by TintModeParser, with null passed
            // as its default argument.
            if (a.hasValue(StyleableIds.CompoundButton_buttonTintMode)) {
                ButtonCompat.IMPL.setButtonTintMode(
                        view,
                        TintModeParser.parseTintMode(
                                a.getInt(StyleableIds.CompoundButton_buttonTintMode, -1),
                                null));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a drawable lookup or a tint call
            // throws.
            a.typedArray.recycle();
        }
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = ButtonCompat.getButtonDrawable(view);
        if (buttonDrawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                // mutate gives the wrapped drawable its own state, so tinting it does not change
                // other users of the same drawable resource.
                buttonDrawable = DrawableWrapper.wrap(buttonDrawable).mutate();
                if (hasButtonTint) {
                    DrawableWrapper.IMPL.setTintList(buttonDrawable, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableWrapper.IMPL.setTintMode(buttonDrawable, buttonTintMode);
                }
                // A stateful wrapped drawable is given the view's current drawable state, so it
                // draws for the present checked or pressed state.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(view.getDrawableState());
                }
                view.setButtonDrawable(buttonDrawable);
            }
        }
    }
}
