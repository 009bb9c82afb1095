/*
 * Dismisses the host image stream UI once its bottom sheet becomes hidden; other states and slide
 * movement are ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final zendesk.belvedere.ImageStreamUi host;

    public BottomSheetDismissCallback(final zendesk.belvedere.ImageStreamUi host) {
        this.host = host;
    }

    @Override
    public void onStateChanged(final View bottomSheet, final int newState) {
        // Only the hidden state ends the UI; dragging, settling or expanding leave it open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            host.dismiss();
        }
    }

    @Override
    public void onSlide(final View bottomSheet, final float slideOffset) {
    }
}
