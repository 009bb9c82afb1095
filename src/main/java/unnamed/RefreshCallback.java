package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the monthly billing page: after a screen it started returns (the month picker, the
 * auto-billing statement) and on pull to refresh.
 */
public final class RefreshCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final MonthlyBillingFragment fragment;

    public RefreshCallback(MonthlyBillingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.requestTranslations();
    }

    @Override
    public void onRefresh() {
        fragment.requestTranslations();
    }
}
