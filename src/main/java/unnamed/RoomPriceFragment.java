/*
 * Shows a room price section of a dashboard screen. onCreate gets a NewDashboardViewModel scoped
 * to the host activity, and onCreateView inflates the layout and builds RoomPriceBinding by
 * looking up each child view. onViewCreated then subscribes to the model's roomPriceDetails
 * LiveData, sends the first FetchRoomPrice request and installs a swipe-refresh listener. The
 * request date comes from the shared view model: its getName() value for the "daily" period,
 * otherwise its selected year and month. loadData fills the labels from LocalizedStrings and shows
 * the this-week/last-week labels only for "daily". The binding field is shared by every UI method
 * and must be set by onCreateView before they run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Overrides getLabelKeys, loadData and clearViewCache from BaseInjectedFragment, and adds getters
 * over getSharedVm() for the screen's period, date filter and comparison label.
 */
public final class RoomPriceFragment extends BaseInjectedFragment {
    public static final int INITIAL_VALUE = 0;

    /**
     * Null until onCreateView finishes; loadData and onViewCreated throw an uninitialized-property
     * exception when they find it null.
     */
    public RoomPriceBinding binding;

    /**
     * Set in onCreate only when the fragment has an activity; while it is null, loadRoomPriceData
     * sends nothing and onViewCreated subscribes to nothing.
     */
    public NewDashboardViewModel dashboardViewModel;

    /**
     * Insertion-ordered map keyed by int; onDestroyView and clearViewCache both empty it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Sends a FetchRoomPrice event carrying a date string and periodType to the dashboard view
     * model.
     */
    public final void loadRoomPriceData(String periodType) {
        // Does nothing at all while getName() is null or empty, since TextUtils.isEmpty is true
        // for both.
        if (!TextUtils.isEmpty(getSharedVm().getName())) {
            String date = getSharedVm().getName();
            // For "daily" the date sent is getName()'s value as is.
            if (date == null) {
                date = "";
            }
            // Any other period, including "", replaces the date with selectedYear + "-" + adjusted
            // month + "-01", so year text Y with month m gives "Y-" + adjustMonth(m, 1) + "-01". A
            // null month puts the text "null" in the middle, since String.valueOf of a null
            // reference returns "null"; a null year likewise prints "null".
            if (!Intrinsics.areEqual(periodType, "daily")) {
                String year = getSharedVm().selectedYear;
                Integer month = getSharedVm().selectedMonth;
                date = year + "-" + String.valueOf(month != null ? CalendarUtils.adjustMonth(month, 1) : null) + "-01";
            }
            // Read into a local once; with no view model the request is dropped without error.
            NewDashboardViewModel newDashboardViewModel = this.dashboardViewModel;
            if (newDashboardViewModel != null) {
                newDashboardViewModel.setStateEvent(new DashboardActions.FetchRoomPrice(date, periodType));
            }
        }
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"from_last_month", "avg_room_rate", "lbl_avg_room_rate_desc", "lbl_room_type", "lbl_room_type_price", "lbl_last_week_room_rate", "lbl_last_week_room_rate_desc", "no_data_available", "this_week", "last_week", "lbl_vs", "from_last_month", "from_last_week", "lbl_today"};
    }

    @Override
    public void loadData() {
        // Each step re-reads this.binding and, if it is null, calls
        // throwUninitializedPropertyAccessException("binding") followed by throw null. The throw
        // null is never reached at run time but tells the compiler the branch ends. loadData
        // therefore needs onCreateView to have run first.
        RoomPriceBinding roomPriceBinding = this.binding;
        if (roomPriceBinding != null) {
            roomPriceBinding.txtAvgRoomPriceTitle.setText(LocalizedStrings.get("avg_room_rate"));
            RoomPriceBinding roomPriceBinding2 = this.binding;
            if (roomPriceBinding2 != null) {
                roomPriceBinding2.txtAvgRoomPriceSubtitle.setText(LocalizedStrings.get("lbl_avg_room_rate_desc"));
                RoomPriceBinding roomPriceBinding3 = this.binding;
                if (roomPriceBinding3 != null) {
                    roomPriceBinding3.txtRoomTypeTitle.setText(LocalizedStrings.get("lbl_room_type"));
                    RoomPriceBinding roomPriceBinding4 = this.binding;
                    if (roomPriceBinding4 != null) {
                        roomPriceBinding4.txtRoomTypePriceTitle.setText(LocalizedStrings.get("lbl_room_type_price"));
                        RoomPriceBinding roomPriceBinding5 = this.binding;
                        if (roomPriceBinding5 != null) {
                            roomPriceBinding5.txtLastWeekRoomRate.setText(LocalizedStrings.get("lbl_last_week_room_rate"));
                            RoomPriceBinding roomPriceBinding6 = this.binding;
                            if (roomPriceBinding6 != null) {
                                roomPriceBinding6.txtLastWeekRoomRateDesc.setText(LocalizedStrings.get("lbl_last_week_room_rate_desc"));
                                RoomPriceBinding roomPriceBinding7 = this.binding;
                                if (roomPriceBinding7 != null) {
                                    roomPriceBinding7.txtNoData.setText(LocalizedStrings.get("no_data_available"));
                                    // Only the exact string "daily" takes this branch; null or any
                                    // other summaryType goes to the else branch.
                                    if (Intrinsics.areEqual(summaryType, "daily")) {
                                        RoomPriceBinding roomPriceBinding8 = this.binding;
                                        if (roomPriceBinding8 != null) {
                                            // In the daily view the two period labels get the
                                            // localized "this_week" and "last_week" texts.
                                            roomPriceBinding8.currentPeriodTV.setText(LocalizedStrings.get("this_week"));
                                            RoomPriceBinding roomPriceBinding9 = this.binding;
                                            if (roomPriceBinding9 != null) {
                                                roomPriceBinding9.lastPeriodTV.setText(LocalizedStrings.get("last_week"));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        RoomPriceBinding roomPriceBinding10 = this.binding;
                                        if (roomPriceBinding10 != null) {
                                            // Other periods hide both period labels with GONE,
                                            // which also removes their space from the layout.
                                            View view = roomPriceBinding10.currentPeriodTV;
                                            Intrinsics.checkNotNullExpressionValue(view, "binding.currentPeriodTV");
                                            view.setVisibility(View.GONE);
                                            RoomPriceBinding roomPriceBinding11 = this.binding;
                                            if (roomPriceBinding11 != null) {
                                                View view2 = roomPriceBinding11.lastPeriodTV;
                                                Intrinsics.checkNotNullExpressionValue(view2, "binding.lastPeriodTV");
                                                view2.setVisibility(View.GONE);
                                                return;
                                            }
                                        }
                                        // Reached when either binding read in this branch finds
                                        // null.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The view model comes from the activity's ViewModelProvider, so every fragment of the
        // same activity that asks for NewDashboardViewModel gets the same instance, and it
        // outlives this fragment's view.
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // getActivity() returns null when the fragment is not attached; the field then stays null.
        if (activity != null) {
            this.dashboardViewModel = new ViewModelProvider(activity).get(NewDashboardViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_room_price, null, false);
        // i always holds the id of the view being looked up, so when a lookup fails the final
        // throw names that view.
        int i = R.id.currentPeriodTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentPeriodTV);
        if (textView != null) {
            i = R.id.cv_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cv_content);
            if (constraintLayout != null) {
                i = R.id.cv_room_type_list;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cv_room_type_list);
                if (constraintLayout2 != null) {
                    i = R.id.lastPeriodTV;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lastPeriodTV);
                    if (textView2 != null) {
                        i = R.id.lineChart;
                        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.lineChart);
                        if (lineChart != null) {
                            i = R.id.rcv_room_type;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_room_type);
                            if (recyclerView != null) {
                                // The layout root must be a SwipeRefreshLayout or this cast throws
                                // ClassCastException. The six lookups before this line already set
                                // i, and the ones after set it in their else branches.
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_avg_room_price_subtitle);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_avg_room_price_title);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_last_week_room_rate);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_last_week_room_rate_desc);
                                            if (textView6 != null) {
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_last_week_room_rate_title);
                                                if (textView7 != null) {
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_no_data);
                                                    if (textView8 != null) {
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_room_price_desc);
                                                        if (textView9 != null) {
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_room_price_percentage);
                                                            if (textView10 != null) {
                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_room_type_price_title);
                                                                if (textView11 != null) {
                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_room_type_title);
                                                                    if (textView12 != null) {
                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_total_room_price);
                                                                        if (textView13 != null) {
                                                                            // Unlike the others, the separator is fetched as a
                                                                            // plain View.
                                                                            View findChildView = ViewBindings.findChildViewById(inflate, R.id.view_room_price_seperator);
                                                                            if (findChildView != null) {
                                                                                // Arguments go positionally into RoomPriceBinding,
                                                                                // so their order must follow its constructor;
                                                                                // swipeRefreshLayout appears twice.
                                                                                this.binding = new RoomPriceBinding(swipeRefreshLayout, textView, constraintLayout, constraintLayout2, textView2, lineChart, recyclerView, swipeRefreshLayout, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, findChildView);
                                                                                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.root");
                                                                                return swipeRefreshLayout;
                                                                            }
                                                                            i = R.id.view_room_price_seperator;
                                                                        } else {
                                                                            i = R.id.txt_total_room_price;
                                                                        }
                                                                    } else {
                                                                        i = R.id.txt_room_type_title;
                                                                    }
                                                                } else {
                                                                    i = R.id.txt_room_type_price_title;
                                                                }
                                                            } else {
                                                                i = R.id.txt_room_price_percentage;
                                                            }
                                                        } else {
                                                            i = R.id.txt_room_price_desc;
                                                        }
                                                    } else {
                                                        i = R.id.txt_no_data;
                                                    }
                                                } else {
                                                    i = R.id.txt_last_week_room_rate_title;
                                                }
                                            } else {
                                                i = R.id.txt_last_week_room_rate_desc;
                                            }
                                        } else {
                                            i = R.id.txt_last_week_room_rate;
                                        }
                                    } else {
                                        i = R.id.txt_avg_room_price_title;
                                    }
                                } else {
                                    i = R.id.txt_avg_room_price_subtitle;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null. For example, if txt_no_data is absent, every
        // earlier check passed and i was set to R.id.txt_no_data, so the message ends with that
        // resource's full name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache after the base teardown.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Needs onCreate to have run. The observer is registered with getViewLifecycleOwner(), so
        // LiveData drops it when this view is destroyed, and a recreated view registers a fresh
        // one instead of stacking observers.
        NewDashboardViewModel newDashboardViewModel = this.dashboardViewModel;
        if (newDashboardViewModel != null) {
            LiveData liveData = newDashboardViewModel.roomPriceDetails;
            if (liveData != null) {
                liveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 10));
            }
        }
        // A null summaryType is passed as "", which is not "daily", so the request uses the year
        // and month date.
        String str = summaryType;
        if (str == null) {
            str = "";
        }
        loadRoomPriceData(str);
        // binding was set by onCreateView, which the fragment lifecycle runs before onViewCreated.
        RoomPriceBinding roomPriceBinding = this.binding;
        if (roomPriceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomPriceBinding.swipeRefresh.setOnRefreshListener(new CallbackAdapter(this, 18));
    }

    /** The period of the detail screen ("daily" or "monthly"), from the "summary_type" argument. */
    public final String getPeriodType() {
        return this.type;
    }

    /** The labels of getLabelKeys(), by key. */
    public final Map<String, String> getLabels() {
        return this.labelMap;
    }

    /** The detail screen's date selection (type, year, month, selected date). */
    public final DashboardDateFilter getDateFilter() {
        // Builds a new DashboardDateFilter on each call.
        return new DashboardDateFilter(getSharedVm());
    }

    /** The date the selected one is compared with, shown after "vs" (see DashboardDateFilter). */
    public final String getSuffix() {
        // Passes getPeriodType() and the shared view model's resolveSelectedDate() result to
        // DashboardDateFilter.comparisonLabel, so the suffix follows the current period and
        // selection.
        return DashboardDateFilter.comparisonLabel(getPeriodType(), getSharedVm().resolveSelectedDate());
    }

    @Override
    public void clearViewCache() {
        // Same effect as the clearing done in onDestroyView, but callable at any time.
        this.viewCache.clear();
    }
}
