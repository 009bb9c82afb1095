package unnamed;

/**
 * Stand-in for the chat UI kit's moderation list fragments (com.sendbird.uikit.fragments), which
 * are not served: a list fragment that reloads on retry, applies a flag it observes, and tells a
 * user who is not an operator.
 */
public abstract class FlagViewModel extends ReloadableFragment {
    /** Applies the observed flag (the list is shown again for it). */
    public abstract void applyFlag();

    /** Tells the user that only operators may open this list. */
    public void showNotOperatorError() {
        showMessage(com.belmelio.grow.app.R.string.sb_text_error_not_operator);
    }
}
