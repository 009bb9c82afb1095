package unnamed;

import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date selection of the dashboard detail screen, as its tabs read it: the period type
 * ("daily" or "monthly"), the selected year and month (0-based, as the month picker keeps it),
 * the selected date and the first day of the selected month. Reads the shared state each time,
 * so it follows later changes of the selection.
 */
public final class DashboardDateFilter {
    private final NewDashboardSharedVm shared;

    public DashboardDateFilter(NewDashboardSharedVm shared) {
        this.shared = shared;
    }

    /** The day a daily tab shows (yyyy-MM-dd), which the daily requests send as their date. */
    public String getPeriod() {
        return this.shared.resolveSelectedDate();
    }

    /** "daily" or "monthly". */
    public String getType() {
        return this.shared.detailType;
    }

    public String getYear() {
        return this.shared.selectedYear;
    }

    /** The selected month, 0-based; -1 while none is selected. */
    public Integer getMonth() {
        return this.shared.selectedMonth;
    }

    /** The selected date (yyyy-MM-dd): for the monthly view its first day; null when none. */
    public String selectedDate() {
        return this.shared.resolveSelectedDate();
    }

    /** The first day (yyyy-MM-01) of the selected month, or null while no month is selected. */
    public String getMonthlyDate() {
        Integer month = this.shared.selectedMonth;
        String year = this.shared.selectedYear;
        if (month == null || month < 0 || year == null || year.isEmpty()) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%s-%02d-01", year, month + 1);
    }

    /**
     * The date a selected date (yyyy-MM-dd) is compared with, as shown after "vs": for "daily"
     * the same day a week earlier ("dd MMM"), otherwise the month before ("MMM yyyy"); "" when
     * the date is missing or unreadable.
     */
    public static String comparisonLabel(String period, String date) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
            if ("daily".equals(period)) {
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                return new SimpleDateFormat("dd MMM", Locale.getDefault()).format(calendar.getTime());
            }
            calendar.add(Calendar.MONTH, -1);
            return new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }
}
