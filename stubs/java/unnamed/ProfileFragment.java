/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the kit's user profile screen. */
package unnamed;

import androidx.fragment.app.Fragment;

/** The screen; its binding (ProfileBinding) holds the view whose action a click runs. */
public abstract class ProfileFragment extends Fragment {
    /** The screen's view binding (a ProfileBinding once the view exists). */
    public Object binding;
}
