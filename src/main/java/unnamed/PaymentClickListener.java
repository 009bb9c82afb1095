package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * The payment link of the monthly billing page: opens the auto-billing screen on its payment tab
 * once the last payment is known; the click is tracked either way.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final MonthlyBillingFragment fragment;
    public final int kind;

    public PaymentClickListener(MonthlyBillingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.lastPayment != null) {
            fragment.openAutoBilling(fragment.buildResultIntent(), 2);
        }
        ServicesManager tracker = fragment.labelProvider;
        if (tracker != null) {
            HashMap<String, Object> properties = tracker.buildUserProperties();
            properties.put("reason", "payment");
            tracker.trackEvent("Monthly billing page button clicked", properties);
        }
    }
}
