package unnamed;

import com.belmelio.grow.app.data.model.response.HistoryItem;
import com.belmelio.grow.app.data.model.response.RedeemFormData;

import java.util.List;

/**
 * The quarter cards' (QuarterBudgetAdapter) actions on the maintenance budget screen: the status
 * opens the quarter's redeem history, the claim button the redeem form.
 */
public interface BudgetListener {
    void onSelected(List<HistoryItem> redeemHistory);

    void onClaimClicked(Integer status, Integer maintenanceBudgetId, RedeemFormData redeemFormData,
                        List<HistoryItem> redeemHistory, String title, String timePeriod);
}
