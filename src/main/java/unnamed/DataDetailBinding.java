/*
 * Holds the views of the data detail layout. inflate builds activity_data_detail with no parent
 * and finds six required ids anywhere in its tree. It throws with the name of the first missing
 * id, then casts the views in the order of the ids array.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.R;

/**
 * The views of activity_data_detail: the toolbar include (toolbar, coloredToolbar, dummy), the
 * pull-to-refresh, the line's detail list (recycler) and its payment list (recyclerPayment).
 */
public final class DataDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView coloredToolbar;
    public final View dummy;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;
    public final RecyclerView recyclerPayment;

    private DataDetailBinding(LinearLayout root, Toolbar toolbar, TextView coloredToolbar, View dummy,
            SwipeRefreshLayout swipeRefresh, RecyclerView recycler, RecyclerView recyclerPayment) {
        this.root = root;
        this.toolbar = toolbar;
        this.coloredToolbar = coloredToolbar;
        this.dummy = dummy;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.recyclerPayment = recyclerPayment;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DataDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params here.
        View view = inflater.inflate(R.layout.activity_data_detail, null, false);
        int[] ids = {R.id.toolbar, R.id.coloredToolbar, R.id.dummy, R.id.swipeRefresh, R.id.recycler, R.id.recyclerPayment};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches the whole tree, the root included, so the toolbar include's
            // views are found directly.
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The index order follows ids: toolbar, coloredToolbar, dummy, swipeRefresh, recycler,
        // recyclerPayment; dummy keeps its plain View type.
        return new DataDetailBinding((LinearLayout) view, (Toolbar) views[0], (TextView) views[1], views[2],
                (SwipeRefreshLayout) views[3], (RecyclerView) views[4], (RecyclerView) views[5]);
    }
}
