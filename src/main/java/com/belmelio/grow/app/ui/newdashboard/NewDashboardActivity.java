package com.belmelio.grow.app.ui.newdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.UserGuideModel;
import com.belmelio.grow.app.data.model.response.NewDashboardResponse;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.databinding.ActivityNewDashboardBinding;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.ClickListenerHolder;
import unnamed.ClickRouter2;
import unnamed.DailyDashboardFragment;
import unnamed.DashboardActions;
import unnamed.DispatchingClickListener;
import unnamed.ItemActionListener;
import unnamed.MonthlyDashboardFragment;
import unnamed.PreferencesStore;
import unnamed.UserGuideParser;
import unnamed.ViewClickHandler;
import unnamed.Resource;

/**
 * The owner's dashboard: a daily or monthly period switched from the toolbar, whose figures the
 * view model fetches for the period's start and end dates.
 */
public final class NewDashboardActivity extends Hilt_NewDashboardActivity implements ItemActionListener {
    public static final int REQUEST_CODE = 1001;

    /** The month names the month picker's cards show (the "mb_month_names" label, comma separated). */
    public ArrayList<String> yearOptions;

    public ActivityNewDashboardBinding activityNewDashboardBinding;
    public final Lazy<NewDashboardViewModel> viewModelLazy;

    public NewDashboardActivity() {
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NewDashboardViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    public NewDashboardViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public NewDashboardViewModel dashboardViewModel() {
        return getViewModel();
    }

    /** The day or month picked in the date picker (shared with the picker's sheet). */
    public NewDashboardSharedVm sharedVm() {
        return new ViewModelProvider(this).get(NewDashboardSharedVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewDashboardBinding = ActivityNewDashboardBinding.inflate(getLayoutInflater());
        setContentView(activityNewDashboardBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        if (DailyDashboardFragment.companion == this) {
            DailyDashboardFragment.companion = null;
        }
        if (MonthlyDashboardFragment.sharedStore == this) {
            MonthlyDashboardFragment.sharedStore = null;
        }
        super.onDestroy();
    }

    @Override
    public String[] getLabelKeys() {
        return new String[0];
    }

    @Override
    public void initUi() {
        // The dashboards tell this screen which section to open in detail.
        DailyDashboardFragment.companion = this;
        MonthlyDashboardFragment.sharedStore = this;
        Toolbar toolbar = activityNewDashboardBinding.toolbarLayout.toolbar;
        TextView txtDaily = toolbar.findViewById(R.id.txt_daily);
        TextView txtMonthly = toolbar.findViewById(R.id.txt_monthly);
        txtDaily.setOnClickListener(new ClickRouter2(this, 18));
        txtMonthly.setOnClickListener(new ClickListenerHolder(this, 22));
        // The toolbar's date opens the day or month picker; a picked day or month reloads the figures.
        toolbar.findViewById(R.id.toolbar_date).setOnClickListener(new DispatchingClickListener(16, this));
        sharedVm().isRefreshing.observe(this, refreshing -> {
            if (refreshing) refreshDashboard();
        });
        getLabelUtils().getLabels(this, "lbl_daily", "lbl_monthly", "mb_month_names", "cm_dashboard_titles_list", "cm_dashboard_values_list",
                "lbl_skip", "ok").observe(this, labels -> {
            txtDaily.setText(labels.get(0));
            txtMonthly.setText(labels.get(1));
            yearOptions = new ArrayList<>(Arrays.asList(labels.get(2).split(",")));
            startDashboardGuide(labels.get(3), labels.get(4), labels.get(5), labels.get(6));
        });
        getViewModel().getDashboard().observe(this, this::showDashboard);
        loadDashboard(dashboardViewModel().getPeriod());
    }

    /** Shows the result of a dashboard fetch: the daily or monthly dashboard of the current period. */
    public void showDashboard(Resource<?> result) {
        if (result instanceof Resource.Loading) {
            showLoading();
        } else if (result instanceof Resource.Error) {
            dismissProgressDialog();
        } else if (result instanceof Resource.Success) {
            dismissProgressDialog();
            Object data = ((Resource.Success<?>) result).data;
            if (!(data instanceof NewDashboardResponse)) {
                return;
            }
            NewDashboardResponse response = (NewDashboardResponse) data;
            Fragment fragment;
            if ("monthly".equals(dashboardViewModel().getPeriod())) {
                fragment = new MonthlyDashboardFragment();
                Bundle args = new Bundle();
                args.putParcelable("NewDashboardData", response);
                args.putBoolean("current_month", sharedVm().isCurrentMonthSelected());
                fragment.setArguments(args);
            } else {
                fragment = DailyDashboardFragment.newInstance(response, getViewModel().selectedDate());
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.dashboardContainer, fragment).commitAllowingStateLoss();
        }
    }

    /** The user guide: the step shown next, its steps, and the view each step points at. */
    public int guideIndex = 0;
    public ArrayList<UserGuideModel> dashBoardUserGuideContentList = new ArrayList<>();
    public ArrayList<View> dashBoardGuideViewList = new ArrayList<>();

    /** Shows the guide on the first visit, when the server has its steps (a missing label comes back as its key). */
    public void startDashboardGuide(String titles, String values, String skip, String ok) {
        if (PreferencesStore.PrefKey.PREF_DASHBOARD_UG_SHOWN.getBoolean() || "cm_dashboard_titles_list".equals(titles)) {
            return;
        }
        dashBoardUserGuideContentList = UserGuideParser.parse(titles, values);
        Toolbar toolbar = activityNewDashboardBinding.toolbarLayout.toolbar;
        dashBoardGuideViewList.clear();
        dashBoardGuideViewList.add(toolbar.findViewById(R.id.txt_daily));
        dashBoardGuideViewList.add(toolbar.findViewById(R.id.txt_monthly));
        dashBoardGuideViewList.add(activityNewDashboardBinding.dashboardContainer);
        if (dashBoardUserGuideContentList.isEmpty()) {
            return;
        }
        activityNewDashboardBinding.skipLayout.skip.setText(skip);
        activityNewDashboardBinding.skipLayout.okButton.setText(ok);
        activityNewDashboardBinding.skipLayout.okButton.setOnClickListener(new ViewClickHandler(this, 17));
        activityNewDashboardBinding.skipLayout.skip.setOnClickListener(view -> finishDashboardGuide());
        guideIndex = 0;
        showDashboardGuideAt(guideIndex);
    }

    /** Shows guide step index, pointing at its view, and moves on to the next step. */
    public void showDashboardGuideAt(int index) {
        if (index >= dashBoardUserGuideContentList.size()) {
            finishDashboardGuide();
            return;
        }
        UserGuideModel step = dashBoardUserGuideContentList.get(index);
        activityNewDashboardBinding.skipLayout.title.setText(step.getTitle());
        activityNewDashboardBinding.skipLayout.description.setText(step.getDescription());
        activityNewDashboardBinding.skipLayout.counter.setText((index + 1) + " of " + dashBoardUserGuideContentList.size());
        activityNewDashboardBinding.skipLayout.getRoot().setVisibility(View.VISIBLE);
        View anchor = dashBoardGuideViewList.get(Math.min(index, dashBoardGuideViewList.size() - 1));
        anchor.setSelected(true);
        guideIndex = index + 1;
    }

    /** Hides the guide and records that it was shown. */
    public void finishDashboardGuide() {
        activityNewDashboardBinding.skipLayout.getRoot().setVisibility(View.GONE);
        PreferencesStore.PrefKey.PREF_DASHBOARD_UG_SHOWN.setBoolean(Boolean.TRUE);
    }

    /** Takes the shown dashboard away before another period is loaded. */
    public void clearDashboard() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.dashboardContainer);
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        }
    }

    /** Tells the analytics which period the owner switched to. */
    public void trackPeriodChange(String period) {
        HashMap<String, Object> properties = getAnalyticsUtil().buildUserProperties();
        properties.put("period", period);
        getAnalyticsUtil().trackEvent("Dashboard period changed", properties);
    }

    /**
     * A dashboard section was tapped: its details open on the detail screen's tab of that index,
     * for the period and date shown here.
     */
    @Override
    public void onItemAction(String period, int section, String label) {
        Intent intent = new Intent(this, DashboardDetailActivity.class);
        intent.putExtra("extra-dashboard-detail_type", period);
        intent.putExtra("extra-dashboard-detail_tab", section);
        intent.putExtra("extra-dashboard-selected-date", getViewModel().selectedDate());
        intent.putExtra("extra-dashboard-selected-vs", label);
        intent.putExtra("selected-month", (int) sharedVm().selectedMonth);
        intent.putExtra("selected-year", sharedVm().selectedYear);
        startActivity(intent);
    }

    /**
     * Fetches the dashboard for today or the day picked ("daily"), or for the current month up to
     * today or the whole month picked ("monthly"), and shows the period's dates in the toolbar.
     */
    public void loadDashboard(String period) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        NewDashboardSharedVm picked = sharedVm();
        if ("monthly".equals(period) && !picked.isCurrentMonthSelected()) {
            calendar.set(Integer.parseInt(picked.selectedYear), picked.selectedMonth, 1);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else if (!"monthly".equals(period) && picked.selectedDate != null) {
            String[] day = picked.selectedDate.split("-");
            calendar.set(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        }
        String endDate = format.format(calendar.getTime());
        if ("monthly".equals(period)) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        String startDate = format.format(calendar.getTime());
        getViewModel().setCurrentDate(startDate);
        ((TextView) activityNewDashboardBinding.toolbarLayout.toolbar.findViewById(R.id.toolbar_date))
                .setText(startDate.equals(endDate) ? startDate : startDate + " - " + endDate);
        getViewModel().setStateEvent(new DashboardActions.FetchDashboard(startDate, endDate));
    }

    public void refreshDashboard() {
        loadDashboard(dashboardViewModel().getPeriod());
    }
}
