/*
 * Single-method callback that receives a fragment manager and the fragment it concerns.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {

    void onFragmentAttached(
            androidx.fragment.app.FragmentManager fm,
            Fragment fragment);
}
