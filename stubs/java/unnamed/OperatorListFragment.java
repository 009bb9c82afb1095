package unnamed;

import com.belmelio.grow.app.R;

/**
 * Stand-in for the chat UI kit's operator list (com.sendbird.uikit.fragments), which is not served:
 * the operators of a channel, whose header's add button opens the screen to register operators;
 * its list dialog's action removes the picked user from the operators.
 */
public abstract class OperatorListFragment extends UserActionFragment {
    @Override
    public int userActionErrorText() {
        return R.string.sb_text_error_unregister_operator;
    }
}
