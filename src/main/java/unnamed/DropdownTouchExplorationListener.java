/*
 * Reacts to the system turning touch exploration on or off by hiding or exposing a dropdown
 * field's end icon to accessibility services. Equality and hash delegate to the wrapped layout.
 * Two listeners built for the same layout therefore count as one, for example when added to or
 * removed from an AccessibilityManager.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

public final class DropdownTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final Holder layout;

    public DropdownTouchExplorationListener(Holder dropdownLayout) {
        this.layout = dropdownLayout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DropdownTouchExplorationListener)) return false;
        DropdownTouchExplorationListener that = (DropdownTouchExplorationListener) o;
        return this.layout.equals(that.layout);
    }

    @Override
    public int hashCode() {
        return this.layout.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Assumes the layout is a RefreshHandler whose target is a DropdownHolder; any other type
        // throws ClassCastException.
        DropdownHolder target = (DropdownHolder) ((RefreshHandler) this.layout).target;
        AutoCompleteTextView edittext = target.autoCompleteTextView;
        // Only non-editable dropdowns change; an editable field or a missing text view leaves the
        // icon untouched.
        if (edittext != null && !TextFieldUtils.isEditable(edittext)) {
            CheckableImageButton dropdownIconView = target.endIconView;

            WeakHashMap<View, PropertyAnimation> animatorMap = ViewCompatHelper.animatorMap;
            // Value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so the icon is hidden
            // while touch exploration is enabled and exposed otherwise.
            ViewCompatHelper.impl.setImportantForAccessibility(dropdownIconView, enabled ? 2 : 1);
        }
    }
}
