/*
 * Shows no-show booking statistics for a week: onCreateView inflates the layout and builds the
 * view binding, and loadData, which needs that binding, fills the week-on-week title, a list of
 * summary rows and a line chart from the inherited weeklyBookings and labelMap. The binding is the
 * shared state; any loadData call before onCreateView succeeds throws. Missing model parts are
 * tolerated: the list then gets no adapter and the chart receives a null series.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.BookingInfo;
import com.belmelio.grow.app.data.model.response.BookingInformationModel;
import com.belmelio.grow.app.data.model.response.NoShow;
import com.belmelio.grow.app.data.model.response.WeeklyBookingsWithType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NoShowFragment extends WeeklyBookingFragment {
    /**
     * Set only by onCreateView; null until then, and every access in loadData throws instead of
     * proceeding when it is null.
     */
    public FragmentCancelBookingBinding binding;
    /**
     * Cleared on onDestroyView; nothing in this class adds to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Label keys for this screen; loadData reads wow_bookings, from_last_month, lbl_bookings and
     * no_data_available out of labelMap.
     */
    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_total_no_show", "lbl_bookings", "no_data_available", "wow_bookings", "from_last_month", "lbl_bookings"};
    }

    @Override
    public void loadData() {
        FragmentCancelBookingBinding fragmentCancelBookingBinding = this.binding;
        List<NoShow> noShowList = null;
        // Kotlin-style lateinit check: it throws UninitializedPropertyAccessException naming the
        // binding, so the trailing throw null is never reached.
        if (fragmentCancelBookingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNoShowBookingBinding");
            throw null;
        }
        fragmentCancelBookingBinding.weekOnWeekTitle.setText(this.labelMap.get("wow_bookings"));
        BookingInformationModel bookingInformationModel = this.weeklyBookings;
        if (bookingInformationModel != null) {
            WeeklyBookingsWithType weekly_bookings_with_type = bookingInformationModel.getBookingInfoData().getWeekly_bookings_with_type();
            if (weekly_bookings_with_type != null) {
                FragmentCancelBookingBinding fragmentCancelBookingBinding2 = this.binding;
                if (fragmentCancelBookingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNoShowBookingBinding");
                    throw null;
                }
                // Divider orientation 1 is vertical, matching the vertical LinearLayoutManager set
                // next, so dividers fall between rows.
                Context context = getContext();
                ((RecyclerView) fragmentCancelBookingBinding2.rcvTotalBookingInfo).addItemDecoration(new DividerItemDecoration(context, 1));
                FragmentCancelBookingBinding fragmentCancelBookingBinding3 = this.binding;
                if (fragmentCancelBookingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNoShowBookingBinding");
                    throw null;
                }
                // LinearLayoutManager arguments are the activity, vertical orientation (1) and not
                // reversed.
                getActivity();
                ((RecyclerView) fragmentCancelBookingBinding3.rcvTotalBookingInfo).setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                Collection no_show = weekly_bookings_with_type.getNo_show();
                // With a null or empty no-show list no adapter is attached, so the list stays
                // empty rather than showing rows.
                if (no_show != null && !no_show.isEmpty()) {
                    // Passes the no_show type key and two labels as strings; String.valueOf turns
                    // a missing label into the text "null".
                    HomeSummaryAdapter homeSummaryAdapter = new HomeSummaryAdapter("no_show", String.valueOf(this.labelMap.get("from_last_month")), String.valueOf(this.labelMap.get("lbl_bookings")), null, weekly_bookings_with_type);
                    FragmentCancelBookingBinding fragmentCancelBookingBinding4 = this.binding;
                    if (fragmentCancelBookingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentNoShowBookingBinding");
                        throw null;
                    }
                    ((RecyclerView) fragmentCancelBookingBinding4.rcvTotalBookingInfo).setAdapter(homeSummaryAdapter);
                }
            }
        }
        FragmentCancelBookingBinding fragmentCancelBookingBinding5 = this.binding;
        if (fragmentCancelBookingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNoShowBookingBinding");
            throw null;
        }
        LineChart lineChart = (LineChart) fragmentCancelBookingBinding5.lineChart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "fragmentNoShowBookingBinding.lineChart");
        // Walks the model with a null check at each level; any missing link leaves noShowList null
        // for the chart.
        if (bookingInformationModel != null) {
            BookingInfo bookingInfoData = bookingInformationModel.getBookingInfoData();
            if (bookingInfoData != null) {
                WeeklyBookingsWithType weeklyBookingsWithType = bookingInfoData.getWeekly_bookings_with_type();
                if (weeklyBookingsWithType != null) {
                    noShowList = weeklyBookingsWithType.getNo_show();
                }
            }
        }
        String noDataLabel = this.labelMap.get("no_data_available");
        String bookingsLabel = this.labelMap.get("lbl_bookings");
        // Missing labels become empty strings here, unlike in the list adapter above;
        // WeeklyBookingChart.style gets the possibly null series and both labels.
        WeeklyBookingChart.style(lineChart, noShowList, noDataLabel == null ? "" : noDataLabel, bookingsLabel != null ? bookingsLabel : "");
    }

    /**
     * Inflates fragment_no_show_booking without attaching it to a parent, then requires the chart,
     * list, separator and title views in that order.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_no_show_booking, null, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that is absent.
        int id = R.id.lineChart;
        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, R.id.lineChart);
        if (lineChart != null) {
            id = R.id.rcv_total_booking_info;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_total_booking_info);
            if (recyclerView != null) {
                id = R.id.view_chart_seperator;
                View separator = ViewBindings.findChildViewById(view, R.id.view_chart_seperator);
                if (separator != null) {
                    id = R.id.weekOnWeekTitle;
                    TextView weekOnWeekTitle = (TextView) ViewBindings.findChildViewById(view, R.id.weekOnWeekTitle);
                    if (weekOnWeekTitle != null) {
                        // The binding is stored only after all four views are found, so a failed
                        // lookup leaves any earlier binding in place.
                        FragmentCancelBookingBinding inflate = new FragmentCancelBookingBinding((ConstraintLayout) view, lineChart, recyclerView, separator, weekOnWeekTitle, 1);
                        this.binding = inflate;
                        ConstraintLayout root = inflate.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "fragmentNoShowBookingBinding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id, for example the
        // separator's, goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls super first, then empties viewCache so no cached views outlive the destroyed
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
