package unnamed;

import android.view.View;

/**
 * Posted by the home screen's menu clicks 500 ms after they disable the tapped view (so a quick
 * second tap starts nothing): enables the view again. kind is the case number the click passes.
 */
public final class ViewActionRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewActionRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
