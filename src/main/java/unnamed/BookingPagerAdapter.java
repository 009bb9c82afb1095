/*
 * Supplies the three tab pages of a ViewPager2. Each position gets its own fragment type, built
 * fresh with the same booking information model and with the summary type that SUMMARY_TYPES holds
 * at that position.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belmelio.grow.app.data.model.response.BookingInformationModel;

/**
 * The pages of the booking information's tabs: completed, cancelled and no-show bookings week on
 * week, each given the loaded booking information.
 */
public final class BookingPagerAdapter extends FragmentStateAdapter {
    /**
     * The index order matches the page order in createFragment, and the array's length is the page
     * count.
     */
    public static final String[] SUMMARY_TYPES = {"completed", "cancel", "no_show"};

    public final BookingInformationModel response;

    public BookingPagerAdapter(BookingInformationModel response, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.response = response;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position past 1 falls to NoShowFragment; positions run 0 to 2 because getItemCount
        // is the array's length.
        Fragment fragment = position == 0 ? new CompletedBookingFragment() : position == 1 ? new CancelBookingFragment() : new NoShowFragment();
        Bundle args = new Bundle();
        args.putParcelable("weekly_bookings_with_type", response);
        args.putString("summary_type", SUMMARY_TYPES[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return SUMMARY_TYPES.length;
    }
}
