/*
 * When run, asks the system input method service to show the soft keyboard for the stored view,
 * using the SHOW_IMPLICIT flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Task to show keyboard
 *
 */
public class ShowKeyboardTask implements Runnable {
    public final View view;

    public ShowKeyboardTask(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
