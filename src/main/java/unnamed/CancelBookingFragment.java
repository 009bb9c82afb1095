/*
 * Shows a week's cancelled bookings as a list of figures and a line chart, built from the
 * inherited weeklyBookings model and text looked up in labelMap. onCreateView inflates the layout
 * and builds the binding, and it fails with the missing view's resource name when any of four
 * child views is absent. loadData then fills the title, the list and the chart. It needs
 * onCreateView to have succeeded first, because every binding access throws while binding is null.
 * getLabelKeys names the label keys this screen works with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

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
import com.belmelio.grow.app.data.model.response.Cancelled;
import com.belmelio.grow.app.data.model.response.WeeklyBookingsWithType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CancelBookingFragment extends WeeklyBookingFragment {
    public FragmentCancelBookingBinding binding;
    public Map<Integer, View> viewCache5 = new LinkedHashMap<>();

    @Override
    public String[] getLabelKeys() {
        // Six keys, with lbl_bookings listed twice; loadData reads wow_bookings, from_last_month,
        // lbl_bookings and no_data_available from labelMap.
        return new String[]{"lbl_total_cancel", "lbl_bookings", "no_data_available", "from_last_month", "lbl_bookings", "wow_bookings"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void clearViewCache() {
        this.viewCache5.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the returned view is not attached
        // here; the fragment machinery attaches it.
        View view = inflater.inflate(R.layout.fragment_cancel_booking, null, false);
        // Tracks which required child view is being looked up, for the error message.
        int missingId = R.id.lineChart;
        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, R.id.lineChart);
        // Each lookup runs only if the previous one succeeded, and missingId moves to the next id
        // before each lookup, so on failure it holds the first id not found.
        if (lineChart != null) {
            missingId = R.id.rcv_total_booking_info;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_total_booking_info);
            if (recyclerView != null) {
                missingId = R.id.view_chart_seperator;
                View chartSeparator = ViewBindings.findChildViewById(view, R.id.view_chart_seperator);
                if (chartSeparator != null) {
                    missingId = R.id.weekOnWeekTitle;
                    TextView weekOnWeekTitle = (TextView) ViewBindings.findChildViewById(view, R.id.weekOnWeekTitle);
                    if (weekOnWeekTitle != null) {
                        // Stores the binding for loadData and returns its root, which is the
                        // inflated view cast to ConstraintLayout.
                        ConstraintLayout root = (this.binding = new FragmentCancelBookingBinding((ConstraintLayout) view, lineChart,
                                recyclerView, chartSeparator, weekOnWeekTitle, 0)).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "fragmentCancelBookingBinding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without the chart fails
        // naming the resource of R.id.lineChart.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache5.clear();
    }

    @Override
    public void loadData() {
        FragmentCancelBookingBinding fragmentCancelBookingBinding = this.binding;
        List<Cancelled> cancelledList = null;
        // binding stays null until onCreateView succeeds;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (fragmentCancelBookingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentCancelBookingBinding");
            throw null;
        }
        // The week-on-week title is set even when there is no booking data; a missing key passes
        // null.
        fragmentCancelBookingBinding.weekOnWeekTitle.setText(this.labelMap.get("wow_bookings"));
        BookingInformationModel bookingInformationModel = this.weeklyBookings;
        // Any level of the model may be null, and the list is set up only when
        // weekly_bookings_with_type is present.
        if (bookingInformationModel != null) {
            BookingInfo bookingInfoData = bookingInformationModel.getBookingInfoData();
            if (bookingInfoData != null) {
                WeeklyBookingsWithType weeklyBookingsWithType = bookingInfoData.getWeekly_bookings_with_type();
                if (weeklyBookingsWithType != null) {
                    FragmentCancelBookingBinding fragmentCancelBookingBinding2 = this.binding;
                    if (fragmentCancelBookingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentCancelBookingBinding");
                        throw null;
                    }
                    ((RecyclerView) fragmentCancelBookingBinding2.rcvTotalBookingInfo).addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    FragmentCancelBookingBinding fragmentCancelBookingBinding3 = this.binding;
                    if (fragmentCancelBookingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentCancelBookingBinding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) fragmentCancelBookingBinding3.rcvTotalBookingInfo;
                    getActivity();
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    List<Cancelled> cancelled = weeklyBookingsWithType.getCancelled();
                    // An adapter is set only for a non-empty cancelled list; a null or empty list
                    // leaves whatever adapter the list already had.
                    if (cancelled != null && !cancelled.isEmpty()) {
                        // String.valueOf turns a missing label into the text "null", whereas the
                        // chart labels below fall back to an empty string.
                        String valueOf = String.valueOf(this.labelMap.get("from_last_month"));
                        String valueOf2 = String.valueOf(this.labelMap.get("lbl_bookings"));
                        HomeSummaryAdapter homeSummaryAdapter = new HomeSummaryAdapter("cancel", valueOf, valueOf2, null, weeklyBookingsWithType);
                        FragmentCancelBookingBinding fragmentCancelBookingBinding4 = this.binding;
                        if (fragmentCancelBookingBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentCancelBookingBinding");
                            throw null;
                        }
                        ((RecyclerView) fragmentCancelBookingBinding4.rcvTotalBookingInfo).setAdapter(homeSummaryAdapter);
                    }
                }
            }
        }
        FragmentCancelBookingBinding fragmentCancelBookingBinding5 = this.binding;
        if (fragmentCancelBookingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentCancelBookingBinding");
            throw null;
        }
        LineChart lineChart = (LineChart) fragmentCancelBookingBinding5.lineChart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "fragmentCancelBookingBinding.lineChart");
        // The model is walked again, and cancelledList stays null when any level is missing, so
        // the chart is set up in every case.
        if (bookingInformationModel != null) {
            BookingInfo bookingInfoData = bookingInformationModel.getBookingInfoData();
            if (bookingInfoData != null) {
                WeeklyBookingsWithType weekly_bookings_with_type = bookingInfoData.getWeekly_bookings_with_type();
                if (weekly_bookings_with_type != null) {
                    cancelledList = weekly_bookings_with_type.getCancelled();
                }
            }
        }
        String noDataLabel = this.labelMap.get("no_data_available");
        String bookingsLabel = this.labelMap.get("lbl_bookings");
        // Missing labels become empty strings before they reach the chart.
        WeeklyBookingChart.setupChart(lineChart, cancelledList, noDataLabel == null ? "" : noDataLabel, bookingsLabel != null ? bookingsLabel : "");
    }
}
