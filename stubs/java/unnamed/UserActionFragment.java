package unnamed;

/**
 * Stand-in for the chat UI kit's user list screens whose list dialog offers one action on the
 * picked user (com.sendbird.uikit.fragments: the operator list's "unregister", the muted
 * participant list's "unmute"), which are not served. Its module is a UserActionModule, its view
 * model a UserActionViewModel; userActionErrorText() is the text shown when the action fails.
 */
public abstract class UserActionFragment extends ReloadableFragment {
    public abstract int userActionErrorText();
}
