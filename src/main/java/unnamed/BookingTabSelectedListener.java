package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * The status tabs of BookingMenuFragment: selecting a tab shows the bookings of that position
 * (arriving soon, checked in, completed).
 */
public final class BookingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BookingMenuFragment fragment;

    public BookingTabSelectedListener(BookingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
