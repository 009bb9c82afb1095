package unnamed;

/**
 * Stand-in for the chat UI kit's open channel operator list fragment
 * (com.sendbird.uikit.fragments), which is not served: the operators of an open channel, whose
 * row dialog offers to unregister the operator (its view model, a UserActionViewModel, removes
 * the operator).
 */
public abstract class OpenChannelOperatorsFragment extends UserActionFragment {
    public static final int CLASS_ID = 0;

    /** The row dialog's one action unregisters the operator; this is shown when that fails. */
    @Override
    public int userActionErrorText() {
        return com.belmelio.grow.app.R.string.sb_text_error_unregister_operator;
    }
}
