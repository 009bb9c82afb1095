package com.belmelio.grow.app.ui.newdashboard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.belmelio.grow.app.databinding.ActivityNewDashboardBinding;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.DashboardActions;

/**
 * The owner's dashboard: a daily or monthly period switched from the toolbar, whose figures the
 * view model fetches for the period's start and end dates.
 */
public final class NewDashboardActivity extends Hilt_NewDashboardActivity {
    public static final int REQUEST_CODE = 1001;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewDashboardBinding = ActivityNewDashboardBinding.inflate(getLayoutInflater());
        setContentView(activityNewDashboardBinding.getRoot());
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void initUi() {
        loadDashboard(dashboardViewModel().getPeriod());
    }

    /** Fetches the dashboard for today ("daily") or for the current month up to today ("monthly"). */
    public void loadDashboard(String period) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String endDate = format.format(calendar.getTime());
        if ("monthly".equals(period)) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        String startDate = format.format(calendar.getTime());
        getViewModel().setStateEvent(new DashboardActions.FetchDashboard(startDate, endDate));
    }

    public void refreshDashboard() {
        loadDashboard(dashboardViewModel().getPeriod());
    }
}
