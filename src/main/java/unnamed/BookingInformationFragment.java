/*
 * Dashboard fragment that shows booking information. onCreate gets the NewDashboardViewModel
 * scoped to the host activity, and onCreateView inflates the layout and builds the binding.
 * onViewCreated then observes the view model's bookingInformation, shows the refresh spinner and
 * requests data for the inherited summaryType. Texts come from the inherited labelMap and are
 * copied into the header views by loadData. fetchBookingData turns the shared view model's
 * selected date into a request date and posts a FetchBookingInformation action. binding is
 * assigned only when onCreateView succeeds, so loadData and onViewCreated must run after it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BookingInformationFragment extends HiltFragment {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Stays null if onCreate ran with no attached activity. onViewCreated and fetchBookingData
     * check for null before using it.
     */
    public NewDashboardViewModel dashboardViewModel;

    /**
     * Emptied both by clearViewCache and in onDestroyView, so entries never outlive the fragment's
     * view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Filled by loadData from the "from_last_month" label.
     */
    public String fromLastMonthLabel;

    /**
     * Null until onCreateView finds every required view. Any method that reads it before then
     * would throw.
     */
    public FragmentBookingInformationBinding binding;

    /** The title of booking tab position: completed, cancelled, no-show. */
    public final String getTabTitle(int position) {
        // The position indexes this key array in order, so 0, 1 and 2 give the completed, cancel
        // and no-show labels. Any other position, such as -1 or 3, returns an empty string.
        String[] keys = {"tab_completed", "tab_cancel", "tab_no_show"};
        return position >= 0 && position < keys.length ? labelMap.get(keys[position]) : "";
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public String[] getLabelKeys() {
        // Every key read from labelMap by getTabTitle and loadData appears in this list.
        // lbl_total_bookings and tab_no_show are listed twice.
        return new String[]{
                "lbl_total_bookings", "lbl_total_bookings_subtitle", "lbl_bookings", "tab_completed",
                "tab_cancel", "tab_no_show", "lbl_booking_source", "booking_source_subtitle",
                "lbl_total_bookings", "data_bookings", "lbl_completed", "db_cancelled",
                "tab_no_show",
                "tab_booking_info", "booking_info_subtitle",
                "from_last_month", "from_last_week", "lbl_vs"
        };
    }

    @Override
    public void loadData() {
        // Needs binding set, so it only works after onCreateView. The booking source texts go into
        // the views held by the header sub-binding.
        this.fromLastMonthLabel = super.labelMap.get("from_last_month");
        this.binding.txtTotalBookingTitle.setText(super.labelMap.get("lbl_total_bookings"));
        this.binding.txtTotalBookingSubtitle.setText(super.labelMap.get("lbl_total_bookings_subtitle"));
        this.binding.bookingSourceHeader.txtTitle.setText(super.labelMap.get("lbl_booking_source"));
        this.binding.bookingSourceHeader.txtSubtitle.setText(super.labelMap.get("booking_source_subtitle"));

        this.binding.bookingInformationTitleTV.setText(super.labelMap.get("tab_booking_info"));
        this.binding.bookingInformationSubTitleTV.setText(super.labelMap.get("booking_info_subtitle"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // ViewModelProvider keyed on the activity returns the same instance for every fragment
            // of that activity, so the booking data is shared with them.
            this.dashboardViewModel = new ViewModelProvider(activity).get(NewDashboardViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a SwipeRefreshLayout because it is cast to
        // one further down.
        View inflate = inflater.inflate(R.layout.fragment_booking_information, null, false);
        // id of the view currently looked up, reported when it is missing
        int i = R.id.bookingInfoProgress;
        // Each lookup nests inside the previous one, and i is updated just before each lookup.
        // When a view is missing, i still holds that view's id for the error message at the end.
        RoundCornerLinearLayout roundCornerLinearLayout = (RoundCornerLinearLayout) ViewBindings.findChildViewById(inflate, R.id.bookingInfoProgress);
        if (roundCornerLinearLayout != null) {
            i = R.id.bookingInformationSubTitleTV;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingInformationSubTitleTV);
            if (textView != null) {
                i = R.id.bookingInformationTitleTV;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingInformationTitleTV);
                if (textView2 != null) {
                    i = R.id.booking_source_header;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.booking_source_header);
                    if (findChildViewById != null) {
                        // The header is wrapped in its own binding. loadData writes the booking
                        // source title and subtitle through its txtTitle and txtSubtitle.
                        ReactionUserListBinding bind = ReactionUserListBinding.bind(findChildViewById);
                        i = R.id.cl_booking_information;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_booking_information);
                        if (constraintLayout != null) {
                            i = R.id.cl_booking_source;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_booking_source);
                            if (constraintLayout2 != null) {
                                i = R.id.cv_total_booking;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cv_total_booking);
                                if (constraintLayout3 != null) {
                                    i = R.id.gl_booking_information;
                                    GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(inflate, R.id.gl_booking_information);
                                    if (gridLayout != null) {
                                        i = R.id.rcv_booking_source;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_booking_source);
                                        if (recyclerView != null) {
                                            // Casting the inflated root fails with
                                            // ClassCastException if the layout root is not a
                                            // SwipeRefreshLayout.
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                            i = R.id.tb_tab_layout;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tb_tab_layout);
                                            if (tabLayout != null) {
                                                i = R.id.txt_no_data;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_no_data);
                                                if (textView3 != null) {
                                                    i = R.id.txt_total_booking;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_total_booking);
                                                    if (textView4 != null) {
                                                        i = R.id.txt_total_booking_percentage;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_total_booking_percentage);
                                                        if (textView5 != null) {
                                                            i = R.id.txt_total_booking_subtitle;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_total_booking_subtitle);
                                                            if (textView6 != null) {
                                                                i = R.id.txt_total_booking_title;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_total_booking_title);
                                                                if (textView7 != null) {
                                                                    i = R.id.view_tab_layout_seperator;
                                                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.view_tab_layout_seperator);
                                                                    if (findChildViewById2 != null) {
                                                                        i = R.id.vp_total_booking;
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp_total_booking);
                                                                        if (viewPager2 != null) {
                                                                            // The same SwipeRefreshLayout is passed twice, as
                                                                            // the root view and as the swipeRefresh field that
                                                                            // onViewCreated uses for the spinner.
                                                                            this.binding = new FragmentBookingInformationBinding(swipeRefreshLayout, roundCornerLinearLayout, textView, textView2, bind, constraintLayout, constraintLayout2, constraintLayout3, gridLayout, recyclerView, swipeRefreshLayout, tabLayout, textView3, textView4, textView5, textView6, textView7, findChildViewById2, viewPager2);
                                                                            return (View) swipeRefreshLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. For example, a missing txt_no_data ends
        // here with that id's resource name in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no view model, which happens when onCreate found no activity, nothing is observed.
        NewDashboardViewModel newDashboardViewModel = this.dashboardViewModel;
        if (newDashboardViewModel != null) {
            LiveData bookingInformation = newDashboardViewModel.bookingInformation;
            if (bookingInformation != null) {
                // Observing with the view lifecycle owner stops delivery when the view is
                // destroyed, even though the fragment itself lives on.
                bookingInformation.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 5));
            }
        }

        // The spinner is shown before the first request. A null summaryType becomes an empty
        // string, which fetchBookingData treats as a non-daily filter.
        this.binding.swipeRefresh.setRefreshing(true);
        fetchBookingData(super.summaryType == null ? "" : super.summaryType);

        this.binding.swipeRefresh.setOnRefreshListener(new CallbackAdapter(this, 15));
    }

    public final void fetchBookingData(String filter) {
        // TextUtils.isEmpty is true for both null and an empty string, so without a selected date
        // no request is made.
        if (!TextUtils.isEmpty(getSharedVm().getSelectedDate())) {
            String date = getSharedVm().getSelectedDate();
            if (date == null) {
                date = "";
            }

            // Any filter other than "daily" replaces the selected date with a year-month-01
            // string. The month part comes from CalendarUtils.addMonths applied to the shared
            // selectedMonth with 1.
            if (!"daily".equals(filter)) {
                String year = getSharedVm().selectedYear;
                Integer month = getSharedVm().selectedMonth;
                date = year + "-" + (month != null ? String.valueOf(CalendarUtils.addMonths(month, 1)) : null) + "-01";
            }
            NewDashboardViewModel viewModel = this.dashboardViewModel;
            if (viewModel != null) {
                // The action carries both the date and the filter. It is dropped when the view
                // model was never obtained.
                viewModel.setStateEvent(new DashboardActions.FetchBookingInformation(date, filter));
            }
        }
    }

    public BookingInformationFragment() {
        super();
    }

}
