package unnamed;

import com.belmelio.grow.app.R;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: an
 * open channel's banned participant list, whose status frame's retry button loads the list again
 * and whose list dialog's action unbans the picked user.
 */
public abstract class SessionEventsHolder extends UserActionFragment {
    @Override
    public int userActionErrorText() {
        return R.string.sb_text_error_unban_participant;
    }
}
