/*
 * One listener class serves two clicks on a MonthlyDashboardFragment, chosen by clickType: type 0
 * reports action code 1, and any other type reports 3. Both paths send "monthly" and the owner's
 * lastMonthLabel to the static sharedStore listener. A null label is sent as an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class PeriodClickListener implements View.OnClickListener {
    public final int clickType;
    public final MonthlyDashboardFragment owner;

    public PeriodClickListener(MonthlyDashboardFragment ownerFragment, int type) {
        this.clickType = type;
        this.owner = ownerFragment;
    }

    @Override
    public final void onClick(View view) {
        int type;
        type = this.clickType;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ItemActionListener itemAction = MonthlyDashboardFragment.sharedStore;
                // sharedStore is static and may be unset; in that case the click is dropped with
                // no action.
                if (itemAction == null) return;
                String lastMonthLabel = owner.lastMonthLabel; 
                itemAction.onItemAction(
                    "monthly",
                    1, 
                    lastMonthLabel != null ? lastMonthLabel : ""
                );
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ItemActionListener itemActionTwo = MonthlyDashboardFragment.sharedStore;
                if (itemActionTwo == null) return;
                String lastMonthLabelTwo = owner.lastMonthLabel;
                itemActionTwo.onItemAction(
                    "monthly",
                    3,
                    lastMonthLabelTwo != null ? lastMonthLabelTwo : ""
                );
         }
     }
}
