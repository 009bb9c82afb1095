package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity;

import java.time.YearMonth;

/**
 * The tabs of the dashboard detail screen. The daily view shows gross revenue, occupancy and room
 * price; the monthly view adds booking information and property quality, and shows the monthly
 * gross revenue. Each tab gets the period ("daily" or "monthly") as its summary type and whether
 * the selected month is the current one; the property quality tab also the selected month's dates.
 */
public final class DashboardPagerAdapter extends FragmentStateAdapter {
    public static final int DAILY_TAB_COUNT = 3;
    public static final int MONTHLY_TAB_COUNT = 5;

    public final String mode;
    public final boolean isCurrentMonth;
    public final DashboardDetailActivity activity;

    public DashboardPagerAdapter(String mode, boolean isCurrentMonth, FragmentManager fragmentManager, Lifecycle lifecycle,
            DashboardDetailActivity activity) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
        this.isCurrentMonth = isCurrentMonth;
        this.activity = activity;
    }

    private boolean isDaily() {
        return "daily".equals(this.mode);
    }

    @Override
    public int getItemCount() {
        return isDaily() ? DAILY_TAB_COUNT : MONTHLY_TAB_COUNT;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = isDaily() ? new GrossRevenueFragment() : new MonthlyGrossRevenueFragment();
                break;
            case 1:
                fragment = new OccupancyFragment();
                break;
            case 2:
                fragment = new RoomPriceFragment();
                break;
            case 3:
                fragment = new BookingInformationFragment();
                break;
            default:
                fragment = new PropertyReviewFragment();
                break;
        }
        Bundle args = new Bundle();
        args.putString("summary_type", this.mode);
        args.putString(BaseFragment.ARG_PERIOD, this.mode);
        args.putBoolean("current_month", this.isCurrentMonth);
        if (fragment instanceof PropertyReviewFragment) {
            // The quality tab shows the selected month's reviews: those checked in from its first to its last day.
            YearMonth month = YearMonth.of(Integer.parseInt(activity.getViewModel().selectedYear), activity.getViewModel().selectedMonth + 1);
            args.putString("selected_month", String.valueOf(month.getMonthValue()));
            args.putString("selected_year", String.valueOf(month.getYear()));
            args.putString("selected_date", activity.getViewModel().resolveSelectedDate());
            args.putString("checkin_from", month.atDay(1).toString());
            args.putString("checkin_to", month.atEndOfMonth().toString());
        }
        fragment.setArguments(args);
        return fragment;
    }
}
