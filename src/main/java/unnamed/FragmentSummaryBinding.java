/*
 * Carries the views of a billing summary screen in public final fields, filled once by the
 * constructor with its arguments as given and no checks. alreadyPaid and toBePaid each have a card
 * with title and amount texts. netPayable has a layout with the same pair, and maintenanceBudget
 * has a card with title, detail and message texts. A list and a no-data view sit alongside them.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_summary (the monthly billing summary tab); SummaryFragment looks the views up and builds it. The root ConstraintLayout is also the layout field.
 */
public final class FragmentSummaryBinding implements ViewBinding {
    /**
     * rootView and layout are separate parameters, and nothing here enforces that they are the
     * same object; a caller that passes two different layouts gets two different roots.
     */
    public final ConstraintLayout rootView;
    public final TextView alreadyPaidAmountTV;
    public final CardView alreadyPaidCard;
    public final TextView alreadyPaidTitleTV;
    /**
     * bottom, centerSpace and space1 are Space views, which only take up room and draw nothing.
     */
    public final Space bottom;
    public final TextView businessSummaryTV;
    public final TextView businessSummaryTypeTV;
    public final Space centerSpace;
    public final ConstraintLayout layout;
    public final CardView maintenanceBudgetCard;
    public final TextView maintenanceBudgetDetailTv;
    public final TextView maintenanceBudgetMsg;
    public final TextView maintenanceBudgetTitle;
    public final NestedScrollView nestedScroll;
    public final TextView netPayableAmountTV;
    public final TextView netPayableTitleTV;
    public final ConstraintLayout netPayableView;
    public final TextView noDataTV;
    public final LinearLayout noDataView;
    public final RecyclerView recyclerView;
    public final Space space1;
    /**
     * swipeRefresh is not the root, so pull-to-refresh is reached only through this field.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView toBePaidAmountTV;
    public final CardView toBePaidCard;
    public final TextView toBePaidTitleTV;

    /**
     * After rootView, the parameters follow the field names in alphabetical order. Twelve are
     * TextView, three are CardView, three are Space and two more are ConstraintLayout, so a swap
     * within one type compiles and binds the wrong view.
     */
    public FragmentSummaryBinding(ConstraintLayout rootView, TextView alreadyPaidAmountTV, CardView alreadyPaidCard, TextView alreadyPaidTitleTV, Space bottom, TextView businessSummaryTV, TextView businessSummaryTypeTV, Space centerSpace, ConstraintLayout layout, CardView maintenanceBudgetCard, TextView maintenanceBudgetDetailTv, TextView maintenanceBudgetMsg, TextView maintenanceBudgetTitle, NestedScrollView nestedScroll, TextView netPayableAmountTV, TextView netPayableTitleTV, ConstraintLayout netPayableView, TextView noDataTV, LinearLayout noDataView, RecyclerView recyclerView, Space space1, SwipeRefreshLayout swipeRefresh, TextView toBePaidAmountTV, CardView toBePaidCard, TextView toBePaidTitleTV) {
        this.rootView = rootView;
        this.alreadyPaidAmountTV = alreadyPaidAmountTV;
        this.alreadyPaidCard = alreadyPaidCard;
        this.alreadyPaidTitleTV = alreadyPaidTitleTV;
        this.bottom = bottom;
        this.businessSummaryTV = businessSummaryTV;
        this.businessSummaryTypeTV = businessSummaryTypeTV;
        this.centerSpace = centerSpace;
        this.layout = layout;
        this.maintenanceBudgetCard = maintenanceBudgetCard;
        this.maintenanceBudgetDetailTv = maintenanceBudgetDetailTv;
        this.maintenanceBudgetMsg = maintenanceBudgetMsg;
        this.maintenanceBudgetTitle = maintenanceBudgetTitle;
        this.nestedScroll = nestedScroll;
        this.netPayableAmountTV = netPayableAmountTV;
        this.netPayableTitleTV = netPayableTitleTV;
        this.netPayableView = netPayableView;
        this.noDataTV = noDataTV;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.space1 = space1;
        this.swipeRefresh = swipeRefresh;
        this.toBePaidAmountTV = toBePaidAmountTV;
        this.toBePaidCard = toBePaidCard;
        this.toBePaidTitleTV = toBePaidTitleTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the first constructor argument as passed; it is null if null was given, since
        // the constructor does not check it.
        return this.rootView;
    }
}
