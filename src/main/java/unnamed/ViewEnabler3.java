/*
 * Applies one change, chosen by kind when built, to its stored view each time it runs; kinds 0
 * through 4 all have the same enabling effect.
 */
package unnamed;

import android.view.View;

/** Re-enables the view, or hides it for any other kind. */
public final class ViewEnabler3 implements Runnable {
    public final int kind;
    public final View view;

    public ViewEnabler3(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // GONE, unlike INVISIBLE, also drops the view from layout so neighbours can take
                // its space; negative kinds land here too.
                this.view.setVisibility(View.GONE);
                break;
            case 0:
                this.view.setEnabled(true);
                break;
            case 1:
                this.view.setEnabled(true);
                break;
            case 2:
                this.view.setEnabled(true);
                break;
            case 3:
                this.view.setEnabled(true);
                break;
            case 4:
                this.view.setEnabled(true);
                break;
        }
    }
}
