/*
 * Holds direct references to the views of the monthly gross revenue layout, so a screen can fill
 * them without repeated lookups. bind checks that the root is a LinearLayout, then the private
 * constructor looks up each view once by id. Three included sections get their own holder classes,
 * which search only inside their included view. Every field is final and set once, and getRoot
 * returns the LinearLayout that was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.belmelio.grow.app.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding of fragment_monthly_gross_revenue (the gross revenue tab of a month). The pie chart is
 * read as pcGrossRevenue and as chart (the same view).
 */
public final class MonthlyGrossRevenueBinding implements ViewBinding {

    /** The monthly total. */
    public static final class RevenueItem {
        public final TextView amountText;

        /**
         * Package-private, so only the outer binding creates it, passing the included revenueItem
         * view; if that view is null the lookup throws NullPointerException.
         */
        RevenueItem(View v) {
            amountText = v.findViewById(R.id.amountText);
        }
    }

    /** The two revenue bars (weighted segments) with their labelled rows. */
    public static final class NetAndGrossBars {
        public final LinearLayoutCompat dividerContainer;
        public final GridLayout barContainer;
        public final LinearLayoutCompat dividerContainerWithDivider;
        public final GridLayout barContainerWithDivider;

        /**
         * Four lookups inside the netAndGrossLayout include: a plain and a with-divider variant of
         * both the divider container and the bar grid.
         */
        NetAndGrossBars(View v) {
            dividerContainer = v.findViewById(R.id.dividerContainer);
            barContainer = v.findViewById(R.id.barContainer);
            dividerContainerWithDivider = v.findViewById(R.id.dividerContainerWithDivider);
            barContainerWithDivider = v.findViewById(R.id.barContainerWithDivider);
        }
    }

    /** The booking source section header. */
    public static final class Header {
        public final TextView txtTitle;
        public final TextView txtSubtitle;

        Header(View v) {
            txtTitle = v.findViewById(R.id.txtTitle);
            txtSubtitle = v.findViewById(R.id.txtSubtitle);
        }
    }

    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RevenueItem revenueItem;
    public final NetAndGrossBars netAndGrossLayout;
    public final Header bookingSourceHeader;
    public final TextView txtHeaderDesc;
    public final TextView txtRoomTypeBookingRevenue;
    public final TextView txtRoomTypeBookingSubtitle;
    public final TextView txtPaymentTitle;
    public final TextView txtPaymentSubtitle;
    public final PieChart pcGrossRevenue;
    public final PieChart chart;
    public final TextView percentText;
    public final TextView txtPrepaidGrossRevenue;
    public final TextView txtPahRevenue;
    public final TextView txtLastMonthRevenueTitle;
    public final TextView txtLastMonthRevenueSubtitle;
    public final TextView txtStartDate;
    public final TextView txtEndDate;
    public final LineChart lcLastMonth;
    public final TextView txtNoData;

    /**
     * findViewById returns null for an id absent from the inflated view, so a plain field can end
     * up null without an error; only the three holder constructors fail when their include is
     * missing.
     */
    private MonthlyGrossRevenueBinding(LinearLayout root) {
        rootView = root;
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        revenueItem = new RevenueItem(root.findViewById(R.id.revenueItem));
        netAndGrossLayout = new NetAndGrossBars(root.findViewById(R.id.netAndGrossLayout));
        bookingSourceHeader = new Header(root.findViewById(R.id.bookingSourceHeader));
        txtHeaderDesc = root.findViewById(R.id.txtHeaderDesc);
        txtRoomTypeBookingRevenue = root.findViewById(R.id.txtRoomTypeBookingRevenue);
        txtRoomTypeBookingSubtitle = root.findViewById(R.id.txtRoomTypeBookingSubtitle);
        txtPaymentTitle = root.findViewById(R.id.txtPaymentTitle);
        txtPaymentSubtitle = root.findViewById(R.id.txtPaymentSubtitle);
        pcGrossRevenue = root.findViewById(R.id.pcGrossRevenue);
        // This is not a second lookup: chart and pcGrossRevenue are one object, so a setting made
        // through either name shows in both.
        chart = pcGrossRevenue;
        percentText = root.findViewById(R.id.percentText);
        txtPrepaidGrossRevenue = root.findViewById(R.id.txtPrepaidGrossRevenue);
        txtPahRevenue = root.findViewById(R.id.txtPahRevenue);
        txtLastMonthRevenueTitle = root.findViewById(R.id.txtLastMonthRevenueTitle);
        txtLastMonthRevenueSubtitle = root.findViewById(R.id.txtLastMonthRevenueSubtitle);
        txtStartDate = root.findViewById(R.id.txtStartDate);
        txtEndDate = root.findViewById(R.id.txtEndDate);
        lcLastMonth = root.findViewById(R.id.lcLastMonth);
        txtNoData = root.findViewById(R.id.txtNoData);
    }

    /** Binds an inflated fragment_monthly_gross_revenue (root LinearLayout). */
    public static MonthlyGrossRevenueBinding bind(View root) {
        // Only the root type is checked. For example, a FrameLayout root throws
        // IllegalArgumentException naming that view, while a LinearLayout from another layout
        // passes this check and leaves unmatched plain fields null.
        if (!(root instanceof LinearLayout)) {
            throw new IllegalArgumentException("fragment_monthly_gross_revenue root expected, got " + root);
        }
        return new MonthlyGrossRevenueBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same view that was given to bind, typed as LinearLayout, which is narrower
        // than the View that ViewBinding declares.
        return rootView;
    }
}
