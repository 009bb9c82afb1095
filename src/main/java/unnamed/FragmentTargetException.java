package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTargetException extends FragmentException {
    /**
     * The message includes the fragment's toString output.
     */
    public FragmentTargetException(Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + fragment);
    }
}
