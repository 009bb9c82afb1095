package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's plain screen fragments (an onboarding page): a Fragment that builds its own
 * view in onCreateView and shows one screen's content.
 */
public abstract class ScreenFragment extends Fragment {
}
