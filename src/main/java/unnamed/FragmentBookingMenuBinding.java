package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_booking_menu (BookingMenuFragment): the filter button, the container of
 * the bookings list, the search box and the status tabs; the root is the pull-to-refresh layout.
 */
public final class FragmentBookingMenuBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final AppCompatTextView filterButton;
    public final FragmentContainerView fragmentContainer;
    public final EditText searchField;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabs;

    public FragmentBookingMenuBinding(SwipeRefreshLayout rootView, AppCompatTextView filterButton, FragmentContainerView fragmentContainer, EditText searchField, SwipeRefreshLayout refreshLayout, TabLayout tabs) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.fragmentContainer = fragmentContainer;
        this.searchField = searchField;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
