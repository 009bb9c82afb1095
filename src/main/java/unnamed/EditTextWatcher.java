/*
 * Forwards text input to a ChatManager. Each new text becomes the query filter's query, and each
 * change reports whether any text is present.
 */
package unnamed;

public final class EditTextWatcher implements TextChangeCallback, TextCallback {

    public final ChatManager editor;

    @Override
    public void onText(CharSequence charSequence) {
        ChatManager outer = this.editor;
        String value = charSequence != null ? charSequence.toString() : null;
        int i = BookingMenuPresenter.FLAGS;
        synchronized (outer) {
            // The query is set while holding the manager's monitor, so it cannot interleave with
            // other code synchronized on the same manager.
            outer.queryFilter.setQuery(value);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ChatManager outer = this.editor;
        // True when at least one character is present, so setHasText(true) means the field is not
        // empty.
        boolean isEmpty = charSequence.length() > 0;
        int i4 = BookingMenuPresenter.FLAGS;
        outer.setHasText(isEmpty);
    }

    public EditTextWatcher(ChatManager itemActionDelegate) {
        this.editor = itemActionDelegate;
    }

}
