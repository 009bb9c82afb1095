/*
 * Holds dashboard detail state: the dashboard response, the selected date, month, year and
 * comparison, the detail type and tab, and LiveData flags for loading, error, empty and
 * refreshing. readIntentExtras fills these fields from a launching Intent, overwriting only those
 * whose extras exist. isCurrentMonthSelected compares the stored month and year with the device
 * calendar and fills unset values with today's. resolveSelectedDate turns month and year into a
 * first-of-month date string for monthly views not opened from the homepage, and otherwise returns
 * the stored date.
 */
package com.belmelio.grow.app.ui.newdashboard.viewmodels;

import android.content.Intent;
import android.text.TextUtils;

import com.belmelio.grow.app.data.model.response.NewDashboardResponse;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import unnamed.SharedBaseViewModel;

public final class NewDashboardSharedVm extends SharedBaseViewModel {
    public NewDashboardResponse dashboardData;
    public int detailTab;
    public String selectedDate;

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isError = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public String detailType = "daily";
    /**
     * -1 means unset; any other value is zero-based, so 0 is January, because readers add 1 before
     * use.
     */
    public Integer selectedMonth = -1;
    public String selectedYear = "";
    public String selectedVs = "";
    public String homepageFrom = "";

    @Inject
    public NewDashboardSharedVm() {
    }

    /**
     * Besides answering, this writes today's month and year into unset fields, so later calls and
     * resolveSelectedDate see concrete values.
     */
    public final boolean isCurrentMonthSelected() {
        Integer month;
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based.
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        Integer storedMonth = this.selectedMonth;
        // The month is stored zero-based, which keeps it consistent with the +1 in the else
        // branch; a second call then takes that branch and gives the same month.
        if (storedMonth != null && storedMonth.intValue() == -1) {
            this.selectedMonth = Integer.valueOf(calendar.get(Calendar.MONTH));
            month = Integer.valueOf(currentMonth);
        } else {
            Integer monthValue = this.selectedMonth;
            month = monthValue != null ? Integer.valueOf(monthValue.intValue() + 1) : null;
        }
        Integer year;
        if (!TextUtils.isEmpty(this.selectedYear)) {
            // Assumes a numeric year string; parseInt throws NumberFormatException otherwise.
            year = Integer.valueOf(Integer.parseInt(this.selectedYear));
        } else {
            this.selectedYear = String.valueOf(currentYear);
            year = Integer.valueOf(currentYear);
        }
        // True only when both match: stored month 2 and the current year compare equal in March of
        // that year.
        return month != null && currentMonth == month.intValue() && currentYear == year.intValue();
    }

    /**
     * A null intent leaves every field as it was.
     */
    public final void readIntentExtras(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("extra-dashboard-date")) {
                this.selectedDate = intent.getStringExtra("extra-dashboard-date");
            }
            if (intent.hasExtra("extra-dashboard-data")) {
                this.dashboardData = intent.getParcelableExtra("extra-dashboard-data");
            }
            if (intent.hasExtra("extra-dashboard-detail_type")) {
                this.detailType = intent.getStringExtra("extra-dashboard-detail_type");
            }
            // This extra is read after extra-dashboard-date, so when both are present this one
            // wins.
            if (intent.hasExtra("extra-dashboard-selected-date")) {
                this.selectedDate = intent.getStringExtra("extra-dashboard-selected-date");
            }
            if (intent.hasExtra("extra-homepage_from")) {
                this.homepageFrom = intent.getStringExtra("extra-homepage_from");
            }
            if (intent.hasExtra("extra-dashboard-detail_tab")) {
                this.detailTab = intent.getIntExtra("extra-dashboard-detail_tab", 0);
            }
            if (intent.hasExtra("selected-month")) {
                this.selectedMonth = Integer.valueOf(intent.getIntExtra("selected-month", 0));
            }
            if (intent.hasExtra("selected-year")) {
                this.selectedYear = intent.getStringExtra("selected-year");
            }
            if (intent.hasExtra("extra-dashboard-selected-vs")) {
                this.selectedVs = intent.getStringExtra("extra-dashboard-selected-vs");
            }
        }
    }

    /** The selected date the detail tabs load (see resolveSelectedDate). */
    public final String getSelectedDate() {
        return resolveSelectedDate();
    }

    /** The same as getSelectedDate. */
    public final String getName() {
        return resolveSelectedDate();
    }

    public final String resolveSelectedDate() {
        Integer monthNumber;
        // Only a monthly view opened without a homepage origin builds the date; every other case
        // returns selectedDate unchanged.
        if ("monthly".equals(this.detailType) && TextUtils.isEmpty(this.homepageFrom)) {
            String year = this.selectedYear;
            Integer month = this.selectedMonth;
            if (month != null) {
                monthNumber = Integer.valueOf(month.intValue() + 1);
            } else {
                monthNumber = null;
            }
            // The month is padded to two digits: stored 2 becomes 3, formatted "03", giving
            // year-03-01.
            String monthText = String.format(new Locale("en"), "%02d", Arrays.copyOf(new Object[]{monthNumber}, 1));
            return year + "-" + monthText + "-01";
        }
        return this.selectedDate;
    }
}
