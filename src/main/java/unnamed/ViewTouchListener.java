/*
 * One touch listener that serves two targets, chosen by kind. Kind 0 treats target as a
 * TouchTarget: on ACTION_UP it clears the active flag, then calls the release and cleanup hooks.
 * Any other kind treats target as a MessageRecyclerView, hiding the keyboard and performing a
 * click on the touched view for every event it receives. Both branches return false, so the event
 * is never consumed and other handlers still see it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;

import java.util.Objects;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean shouldReturn = false;
        switch (kind) {
            case 0:
                TouchTarget touchTarget = (TouchTarget) target;
                Objects.requireNonNull(touchTarget);
                // Only ACTION_UP (1) finishes the touch; down and move events fall through
                // unchanged.
                if (event.getAction() == 1) {
                    if (touchTarget.isActive()) {
                        touchTarget.active = false;
                    }
                    // Release runs before cleanup, and both run even when the target was not
                    // active.
                    touchTarget.onReleased();
                    touchTarget.onCleanup();
                }
                return shouldReturn;

            default:
                MessageRecyclerView recyclerView = (MessageRecyclerView) target;
                int unused = MessageRecyclerView.DQJGJUCXPA;
                Intrinsics.checkNotNullParameter(recyclerView, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                TextViewUtils.dismissKeyboard(recyclerView);
                view.performClick();
                return shouldReturn;
        }
    }
}
