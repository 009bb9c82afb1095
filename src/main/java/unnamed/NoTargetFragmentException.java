/*
 * Strict-mode violation raised when a fragment's target fragment is requested; its message names
 * the given fragment.
 */
package unnamed;

import androidx.fragment.app.strictmode.TargetFragmentUsageViolation;

import androidx.fragment.app.Fragment;

public final class NoTargetFragmentException extends TargetFragmentUsageViolation {
    public NoTargetFragmentException(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
