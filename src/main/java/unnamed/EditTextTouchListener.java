package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a survey's long-text answer scroll inside the question list: while the finger is on the
 * field the list is asked not to take the gesture, and is given it back when the finger lifts.
 */
public final class EditTextTouchListener implements View.OnTouchListener {
    public final EditTextViewHolder holder;

    public EditTextTouchListener(EditTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            boolean release = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            view.getParent().requestDisallowInterceptTouchEvent(!release);
        }
        return false;
    }
}
