/*
 * Holds an AlertController and two views and, when run, hands the controller's ICSZOQNINX value
 * and both views, in constructor order, to the static AlertController.CVIROYLVQS.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertButtonRunnable implements Runnable {
    public final AlertController alertController;
    public final View firstView;
    public final View secondView;

    public AlertButtonRunnable(AlertController alertController, View view, View view2) {
        this.alertController = alertController;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public void run() {
        // ICSZOQNINX is read when run executes, not when the runnable is built.
        AlertController.CVIROYLVQS(this.alertController.ICSZOQNINX, this.firstView, this.secondView);
    }
}
