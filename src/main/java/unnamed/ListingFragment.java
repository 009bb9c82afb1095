package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen listing the user's items under a pull-to-refresh (CallbackAdapter3 kind 17): a refresh
 * reloads the list. The concrete screen is not in the tree.
 */
public abstract class ListingFragment extends Fragment {
    public static final int CLASS_ID = 17;

    /** Loads the list again from its first page. */
    public abstract void reload();
}
