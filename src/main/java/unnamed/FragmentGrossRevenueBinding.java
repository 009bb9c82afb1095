/*
 * Looks up every view of the gross revenue screen once, starting from the SwipeRefreshLayout root
 * handed to bind, and keeps them in public final fields. Two nested holders, NetAndGrossSection
 * and SectionHeader, repeat the lookups inside one sub-view, so their ids are resolved under that
 * sub-view only. Alias fields are assigned from the first field rather than looked up again, so a
 * change made through either name reaches the same object. The private constructor runs only
 * through bind, which rejects any root that is not a SwipeRefreshLayout before casting it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.belmelio.grow.app.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding of fragment_gross_revenue (the gross revenue tab of the dashboard). GrossRevenueFragment and
 * its revenue observer read the views under two sets of names; names of one view share its field
 * (grossSection = netAndGrossLayout, sourceHeader = bookingSourceHeader, chart = revenueChart = pcPaymentSummary,
 * sourceTypeList = rcvBookingSource, lastWeekChart = lcLastWeek).
 */
public final class FragmentGrossRevenueBinding implements ViewBinding {

    /** The net and gross bars with their totals, week-over-week texts and labelled rows. */
    public static final class NetAndGrossSection {
        public final View grossContainer;
        /** The gross section's title (a label the server names). */
        public final TextView grossTitleText;
        public final TextView grossTotalText;
        public final TextView grossWowText;
        public final TextView grossVsText;
        public final View grossChartGroup;
        public final View grossProgressBar;
        public final LinearLayoutCompat grossSegmentLayout;
        public final GridLayout grossBarLayout;
        public final View netContainer;
        public final TextView netTotalText;
        public final TextView netWowText;
        public final TextView netVsText;
        public final View netChartGroup;
        public final View netProgressBar;
        public final LinearLayoutCompat netSegmentLayout;
        public final GridLayout netBarLayout;
        public final ViewGroup currentBarContainer;
        public final ViewGroup potentialBarContainer;

        /**
         * Every lookup searches v and its descendants. An id that v does not contain leaves its
         * field null, and a null v throws NullPointerException on the first lookup.
         */
        NetAndGrossSection(View v) {
            grossContainer = v.findViewById(R.id.grossContainer);
            grossTitleText = v.findViewById(R.id.grossTitleText);
            grossTotalText = v.findViewById(R.id.grossTotalText);
            grossWowText = v.findViewById(R.id.grossWowText);
            grossVsText = v.findViewById(R.id.grossVsText);
            grossChartGroup = v.findViewById(R.id.grossChartGroup);
            grossProgressBar = v.findViewById(R.id.grossProgressBar);
            grossSegmentLayout = v.findViewById(R.id.grossSegmentLayout);
            grossBarLayout = v.findViewById(R.id.grossBarLayout);
            netContainer = v.findViewById(R.id.netContainer);
            netTotalText = v.findViewById(R.id.netTotalText);
            netWowText = v.findViewById(R.id.netWowText);
            netVsText = v.findViewById(R.id.netVsText);
            netChartGroup = v.findViewById(R.id.netChartGroup);
            netProgressBar = v.findViewById(R.id.netProgressBar);
            netSegmentLayout = v.findViewById(R.id.netSegmentLayout);
            netBarLayout = v.findViewById(R.id.netBarLayout);
            // currentBarContainer and potentialBarContainer are typed ViewGroup, so callers can
            // add child views to them directly.
            currentBarContainer = v.findViewById(R.id.currentBarContainer);
            potentialBarContainer = v.findViewById(R.id.potentialBarContainer);
        }
    }

    /** A section header: title, subtitle and the optional icon. */
    public static final class SectionHeader {
        public final TextView txtTitle;
        public final TextView txtSubtitle;
        public final ImageView sourceIcon;

        /**
         * The same lookup rule as NetAndGrossSection applies: ids are resolved under v, a missing
         * id yields a null field, and an absent sourceIcon causes no failure here.
         */
        SectionHeader(View v) {
            txtTitle = v.findViewById(R.id.txtTitle);
            txtSubtitle = v.findViewById(R.id.txtSubtitle);
            sourceIcon = v.findViewById(R.id.sourceIcon);
        }
    }

    /**
     * rootView is private and reached through getRoot, while swipeRefresh exposes the same object
     * publicly.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final View errorLayout;
    public final View contentLayout;
    public final TextView subtitleText;
    public final TextView totalRevenueText;
    /**
     * The section holder is built once, during construction, so its fields reflect the view tree
     * at bind time; views added to the layout later are not picked up.
     */
    public final NetAndGrossSection netAndGrossLayout;
    public final NetAndGrossSection grossSection;
    public final SectionHeader bookingSourceHeader;
    public final SectionHeader sourceHeader;
    public final LinearLayoutCompat sourceBarContainer;
    public final RecyclerView rcvBookingSource;
    public final RecyclerView sourceTypeList;
    public final TextView txtRoomBookingRevenueTitle;
    public final TextView txtRoomBookingRevenueSubtitle;
    public final TextView txtRoomTypeHeader;
    public final TextView txtCollectedHeader;
    public final TextView txtUnollectedHeader;
    public final RecyclerView roomDetailsList;
    public final TextView txtPaymentSummaryTitle;
    public final TextView txtPaymentSummarySubtitle;
    public final PieChart pcPaymentSummary;
    public final PieChart chart;
    public final PieChart revenueChart;
    /** The percentage shown over the payment summary chart for the highlighted slice. */
    public final TextView percentText;
    public final CardView prepaidCard;
    public final TextView txtPrepaidTitle;
    public final TextView txtPrepaidValue;
    public final TextView prepaidPercentText;
    public final TextView advancePaymentText;
    public final CardView pahCard;
    public final TextView txtPayAtHotelTitle;
    public final TextView txtPayAtHotelValue;
    public final TextView payAtHotelText;
    public final TextView txtLastWeekRevenueTitle;
    public final TextView txtLastWeekRevenueValue;
    public final TextView txtHeaderDesc;
    public final TextView currentPeriodTV;
    public final TextView lastPeriodTV;
    public final LineChart lcLastWeek;
    public final LineChart lastWeekChart;
    public final TextView txtNoData;

    /**
     * Each findViewById result is assigned straight to a typed field. A view whose id matches but
     * whose class does not fit the field type fails with ClassCastException here, while a missing
     * id simply stores null.
     */
    private FragmentGrossRevenueBinding(SwipeRefreshLayout root) {
        rootView = root;
        // The root itself is the pull-to-refresh layout, so swipeRefresh needs no lookup.
        swipeRefresh = root;
        errorLayout = root.findViewById(R.id.errorLayout);
        contentLayout = root.findViewById(R.id.contentLayout);
        subtitleText = root.findViewById(R.id.subtitleText);
        totalRevenueText = root.findViewById(R.id.totalRevenueText);
        // The section holder is built from the view with id netAndGrossLayout. If that id is
        // missing, findViewById returns null and the section constructor throws
        // NullPointerException, so bind fails as a whole.
        netAndGrossLayout = new NetAndGrossSection(root.findViewById(R.id.netAndGrossLayout));
        // The alias is the same instance, not a copy: for example, grossSection.netTotalText and
        // netAndGrossLayout.netTotalText are the same TextView.
        grossSection = netAndGrossLayout;
        bookingSourceHeader = new SectionHeader(root.findViewById(R.id.bookingSourceHeader));
        sourceHeader = bookingSourceHeader;
        sourceBarContainer = root.findViewById(R.id.sourceBarContainer);
        rcvBookingSource = root.findViewById(R.id.rcvBookingSource);
        // sourceTypeList holds the rcvBookingSource RecyclerView itself, so setting an adapter
        // through either name replaces the one adapter.
        sourceTypeList = rcvBookingSource;
        txtRoomBookingRevenueTitle = root.findViewById(R.id.txtRoomBookingRevenueTitle);
        txtRoomBookingRevenueSubtitle = root.findViewById(R.id.txtRoomBookingRevenueSubtitle);
        txtRoomTypeHeader = root.findViewById(R.id.txtRoomTypeHeader);
        txtCollectedHeader = root.findViewById(R.id.txtCollectedHeader);
        txtUnollectedHeader = root.findViewById(R.id.txtUnollectedHeader);
        roomDetailsList = root.findViewById(R.id.roomDetailsList);
        txtPaymentSummaryTitle = root.findViewById(R.id.txtPaymentSummaryTitle);
        txtPaymentSummarySubtitle = root.findViewById(R.id.txtPaymentSummarySubtitle);
        pcPaymentSummary = root.findViewById(R.id.pcPaymentSummary);
        // Both names are assigned from the field rather than found again, so no second lookup runs
        // and the three names can never point at different charts.
        chart = pcPaymentSummary;
        revenueChart = pcPaymentSummary;
        percentText = root.findViewById(R.id.percentText);
        prepaidCard = root.findViewById(R.id.prepaidCard);
        txtPrepaidTitle = root.findViewById(R.id.txtPrepaidTitle);
        txtPrepaidValue = root.findViewById(R.id.txtPrepaidValue);
        prepaidPercentText = root.findViewById(R.id.prepaidPercentText);
        advancePaymentText = root.findViewById(R.id.advancePaymentText);
        pahCard = root.findViewById(R.id.pahCard);
        txtPayAtHotelTitle = root.findViewById(R.id.txtPayAtHotelTitle);
        txtPayAtHotelValue = root.findViewById(R.id.txtPayAtHotelValue);
        payAtHotelText = root.findViewById(R.id.payAtHotelText);
        txtLastWeekRevenueTitle = root.findViewById(R.id.txtLastWeekRevenueTitle);
        txtLastWeekRevenueValue = root.findViewById(R.id.txtLastWeekRevenueValue);
        txtHeaderDesc = root.findViewById(R.id.txtHeaderDesc);
        currentPeriodTV = root.findViewById(R.id.currentPeriodTV);
        lastPeriodTV = root.findViewById(R.id.lastPeriodTV);
        lcLastWeek = root.findViewById(R.id.lcLastWeek);
        lastWeekChart = lcLastWeek;
        txtNoData = root.findViewById(R.id.txtNoData);
    }

    /** Binds an inflated fragment_gross_revenue; its root must be the SwipeRefreshLayout. */
    public static FragmentGrossRevenueBinding bind(View root) {
        // instanceof is false for null, so bind(null) throws IllegalArgumentException with a
        // message ending in "got null" rather than failing later with a NullPointerException.
        if (!(root instanceof SwipeRefreshLayout)) {
            throw new IllegalArgumentException("fragment_gross_revenue root expected, got " + root);
        }
        // The check above means this cast cannot fail.
        return new FragmentGrossRevenueBinding((SwipeRefreshLayout) root);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns the private rootView, which is the same object as swipeRefresh.
        return rootView;
    }
}
