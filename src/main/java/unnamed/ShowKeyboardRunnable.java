package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Runnable implementation that shows the on-screen keyboard of an {@link EditText} view.
 *
 * Call {@link android.view.View#postDelayed(Runnable, long)} or {@link android.view.View#post(Runnable)} on the {@link EditText} view to execute it.
 */
public final class ShowKeyboardRunnable implements Runnable {

    /**
     * View reference.
     */
    public final EditText editText;

    /**
     * @param editText {@link EditText} view whose keyboard will be opened.
     */
    public ShowKeyboardRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        // The keyboard is requested only if the view actually took focus, because showSoftInput
        // targets the focused view.
        if (editText.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            // getSystemService may return null, and then nothing is shown.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

}
