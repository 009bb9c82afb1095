/*
 * Strict-mode violation for reading a fragment's target request code, with the fragment's toString
 * in its message.
 */
package unnamed;

import androidx.fragment.app.strictmode.TargetFragmentUsageViolation;

import androidx.fragment.app.Fragment;

public final class FragmentTargetException extends TargetFragmentUsageViolation {
    public FragmentTargetException(Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + fragment);
    }
}
