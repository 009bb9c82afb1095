package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Every event moves the sheet to the same fixed state and is reported as handled.
 */
public class BottomSheetStateClickListener implements ViewEventListener {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onEvent(View view, ViewEventListener.Arguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
