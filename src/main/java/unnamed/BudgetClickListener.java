package unnamed;

import android.view.View;

import com.belmelio.grow.app.data.model.response.HistoryItem;
import com.belmelio.grow.app.data.model.response.RedeemFormData;

import java.util.List;

/**
 * The claim button of a quarter card: hands the quarter (status, id, amounts, history, title and
 * period) to the adapter's listener, which opens the redeem form. Taps are blocked for 500 ms so
 * a double tap opens one form.
 */
public final class BudgetClickListener implements View.OnClickListener {
    private final Integer status;
    private final Integer maintenanceBudgetId;
    private final RedeemFormData redeemFormData;
    private final QuarterBudgetAdapter adapter;
    private final List<HistoryItem> redeemHistory;
    private final String title;
    private final String timePeriod;

    public BudgetClickListener(Integer status, Integer maintenanceBudgetId, RedeemFormData redeemFormData,
                               QuarterBudgetAdapter adapter, List<HistoryItem> redeemHistory, String title, String timePeriod) {
        this.status = status;
        this.maintenanceBudgetId = maintenanceBudgetId;
        this.redeemFormData = redeemFormData;
        this.adapter = adapter;
        this.redeemHistory = redeemHistory;
        this.title = title;
        this.timePeriod = timePeriod;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            view.setEnabled(false);
            view.postDelayed(() -> view.setEnabled(true), 500);
        }
        adapter.listener.onClaimClicked(status, maintenanceBudgetId, redeemFormData, redeemHistory, title, timePeriod);
    }
}
