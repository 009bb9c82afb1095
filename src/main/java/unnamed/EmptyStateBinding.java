/*
 * Inflates the bookings layout and finds its four required child views by id, throwing with the
 * missing id's resource name if any of them is absent. The constructor is private, so inflate is
 * the only way to build it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of fragment_bookings (BookingsFragment): the pull-to-refresh list and the view shown
 * in its place when the list is empty.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final LinearLayout noDataView;
    public final AppCompatTextView noDataTv;

    private EmptyStateBinding(FrameLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, LinearLayout noDataView, AppCompatTextView noDataTv) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.noDataTv = noDataTv;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand when attachToParent is true, so parent
        // must be non-null in that case.
        View view = inflater.inflate(R.layout.fragment_bookings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The order of these ids fixes the indexes that are read and cast at the constructor call
        // below.
        int[] ids = {R.id.swipeRefresh, R.id.recyclerView, R.id.noDataView, R.id.noDataTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a FrameLayout and each found view must match its field type,
        // or a cast throws.
        return new EmptyStateBinding((FrameLayout) view, (SwipeRefreshLayout) views[0], (RecyclerView) views[1], (LinearLayout) views[2], (AppCompatTextView) views[3]);
    }
}
