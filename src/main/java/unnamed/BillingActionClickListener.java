package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * Clicks of the monthly billing page (kind 0: the summary link opens the auto-billing screen on its
 * summary tab once the last payment is known, and the click is tracked either way; kind 1: the
 * snackbar's retry fetches the last payment again). Not the alert dialog's ActionClickListener.
 */
public final class BillingActionClickListener implements View.OnClickListener {
    public final MonthlyBillingFragment fragment;
    public final int kind;

    public BillingActionClickListener(MonthlyBillingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.requestTranslations();
            return;
        }
        if (fragment.lastPayment != null) {
            fragment.openAutoBilling(fragment.buildResultIntent(), 0);
        }
        ServicesManager tracker = fragment.labelProvider;
        if (tracker != null) {
            HashMap<String, Object> properties = tracker.buildUserProperties();
            properties.put("reason", "summary");
            tracker.trackEvent("Monthly billing page button clicked", properties);
        }
    }
}
