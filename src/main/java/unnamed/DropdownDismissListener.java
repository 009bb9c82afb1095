/*
 * When the auto-complete dropdown closes, notifies the controller first and then marks it as not
 * showing.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController dropdown;

    public DropdownDismissListener(DropdownController dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public final void onDismiss() {
        dropdown.onDismissed();
        dropdown.setShowing(false);
    }
}
