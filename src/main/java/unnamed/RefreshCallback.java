package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity;

/**
 * The monthly billing page's callbacks: the month picker's answer ("selected-month",
 * "selected-year") opens the statement of the picked month on its summary tab; a pull to refresh
 * reloads the page.
 */
public final class RefreshCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final MonthlyBillingFragment fragment;

    public RefreshCallback(MonthlyBillingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            fragment.openAutoBilling(result.getData(), AutoBillingActivity.DEFAULT_TAB);
        }
    }

    @Override
    public void onRefresh() {
        fragment.requestTranslations();
    }
}
