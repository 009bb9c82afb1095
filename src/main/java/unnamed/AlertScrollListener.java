/*
 * Scroll listener that keeps an alert's top and bottom scroll indicator views in step with a list.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class AlertScrollListener implements AbsListView.OnScrollListener {

    public final View topView;
    public final View bottomView;

    public AlertScrollListener(AlertController controller, View topView, View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Runs on every scroll callback, passing the list and both stored indicator views to the
        // controller's static helper.
        AlertController.manageScrollIndicators(view, topView, bottomView);
    }
}
