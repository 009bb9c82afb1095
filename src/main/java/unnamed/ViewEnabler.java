/*
 * Turns interaction back on for a single view: caseId 0 makes it clickable, and every other caseId
 * enables it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewEnabler implements Runnable {
    // Selects which re-enabling action run() performs.
    public final int caseId;
    public final View view;

    public ViewEnabler(View view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                View view = this.view;
                // Cases 0 to 2 fail fast if the view is null; the default case skips this check
                // and fails at the setEnabled call instead.
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setClickable(true);
                break;
            }
            case 1: {
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                break;
            }
            case 2: {
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                break;
            }
            // Reached for any caseId other than 0, 1 or 2, including negative values.
            default: {
                View view = this.view;
                view.setEnabled(true);
                break;
            }
        }
    }
}
