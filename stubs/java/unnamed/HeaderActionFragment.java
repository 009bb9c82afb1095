/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a kit screen whose header carries an action. */
package unnamed;

import androidx.fragment.app.Fragment;

/** The screen; its binding (HeaderActionBinding) holds the view whose action a click runs. */
public abstract class HeaderActionFragment extends Fragment {
    /** The screen's view binding (a HeaderActionBinding once the view exists). */
    public Object binding;
}
