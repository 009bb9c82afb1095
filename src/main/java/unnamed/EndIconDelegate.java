/*
 * Base class for end-icon behavior attached to a text input layout. The constructor reads the
 * layout, context and icon view out of the end layout object once. Every hook is a no-op, and
 * every query returns a neutral default (null, 0, false or true), so a subclass overrides only
 * what it needs.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final Context context;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public final com.google.android.material.textfield.CVQETDZLKC endLayout;

    /**
     * The layout and icon view are read from endLayout once here and kept in final fields.
     */
    public EndIconDelegate(com.google.android.material.textfield.CVQETDZLKC endLayout) {
        this.textInputLayout = endLayout.YRBDMBDVVE;
        this.endLayout = endLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.GYPOUFCDPG;
    }

    public void onEndIconChanged(boolean visible) {
    }

    /**
     * Decided by runtime type, so only PasswordToggleDelegate or its subclasses answer true.
     */
    public boolean isPasswordToggle() {
        return this instanceof PasswordToggleDelegate;
    }

    public void onStart() {
    }

    public void onDetach() {
    }

    public void setEditText(@Nullable EditText editText) {
    }

    /**
     * Delegates to endLayout with false; subclasses cannot override this.
     */
    public final void hideEndIcon() {
        endLayout.JYDAYQUOQR(false);
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
    }

    /**
     * The default accepts every length, so the icon is never judged invalid unless a subclass
     * overrides this.
     */
    public boolean isIconValid(int length) {
        return true;
    }

    @Nullable
    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return null;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public AccessibilityDelegateHelper getAccessibilityDelegate() {
        return null;
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    public int getIconType() {
        return 0;
    }

    public boolean isIconSupported() {
        return false;
    }
}
