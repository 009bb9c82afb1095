/*
 * Forwards each value observed from LiveData to the StatusFrameHelper's setStatus after casting it
 * to StatusFrameView.Status.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.widgets.StatusFrameView;

public final class StatusObserver implements Observer {

    public final int index;
    public final StatusFrameHelper handler;

    public StatusObserver(StatusFrameHelper handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object it) {
        // The switch has only a default branch, so every index value leads to setStatus, and a
        // value of another type throws ClassCastException.
        switch(this.index) {
            default:
                this.handler.setStatus((StatusFrameView.Status)it);
                break;
        }

    }
}
