/*
 * Gives typed access to the views of the data screen's bookings tab. inflate builds
 * fragment_data_bookings and passes it to bind. bind looks up five required ids under the root,
 * throws with the name of the first one missing, and casts each view to its expected type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the bookings tab of the data screen (fragment_data_bookings): its title and filter
 * button, the month strip, the bookings list and the no-data text, under a pull-to-refresh root.
 */
public final class DataBookingsBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    /**
     * This is the same object as root, kept under its own name for code that drives the refresh
     * spinner.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleView;
    public final MaterialButton filterButton;
    public final RecyclerView monthRecyclerView;
    public final TextView emptyView;
    public final RecyclerView bookingsRecyclerView;

    private DataBookingsBinding(SwipeRefreshLayout root, TextView titleView, MaterialButton filterButton,
            RecyclerView monthRecyclerView, TextView emptyView, RecyclerView bookingsRecyclerView) {
        this.root = root;
        this.swipeRefreshLayout = root;
        this.titleView = titleView;
        this.filterButton = filterButton;
        this.monthRecyclerView = monthRecyclerView;
        this.emptyView = emptyView;
        this.bookingsRecyclerView = bookingsRecyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * parent supplies the layout params and must be non-null when attachToParent is true, since
     * the view is then added to it.
     */
    public static DataBookingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_data_bookings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DataBookingsBinding bind(View rootView) {
        // This order fixes the casts below: index 0 is the title, 1 the filter button, 2 the month
        // list, 3 the no-data text and 4 the bookings list.
        int[] ids = {R.id.titleView, R.id.filterButton, R.id.monthRecyclerView, R.id.emptyView, R.id.bookingsRecyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is the pull-to-refresh layout; a root of any other type throws
        // ClassCastException here.
        return new DataBookingsBinding((SwipeRefreshLayout) rootView, (TextView) views[0], (MaterialButton) views[1],
                (RecyclerView) views[2], (TextView) views[3], (RecyclerView) views[4]);
    }
}
