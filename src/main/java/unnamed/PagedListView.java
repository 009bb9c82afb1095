/*
 * Builds a vertical PagerRecyclerView and attaches the adapter from the subclass's createAdapter.
 * setItems and dispatchNames call createAdapter again and act on whatever it returns. They reach
 * the displayed list only if it returns the attached instance. Both do nothing until createView
 * has set recyclerView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.List;

/**
 * Base for component which show lists of users in a paged list
 */
public abstract class PagedListView<T> {
    public NamesListener listener;
    public PagerRecyclerView recyclerView;
    public OnUserSelectionCompleteListener stateHolder;

    public View createView(Context context) {
        recyclerView = new PagerRecyclerView(context, null, R.attr.sb_component_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setThreshold(5);
        attachAdapter(this.createAdapter());
        return recyclerView;
    }

    public void dispatchNames() {
        if (recyclerView == null)
            return;
        SelectUserAdapter<T> adapter = createAdapter();
        // Passes the adapter's userIds list as-is. If no listener is set, nothing is sent.
        List<String> names = adapter.userIds;
        if (listener != null) {
            listener.onNames(names);
        }
    }

    public void setItems(List<T> items) {
        if (recyclerView == null)
            return;

        SelectUserAdapter<T> adapter = this.createAdapter();
        adapter.items = items;
        // Causes a full rebind of every visible row.
        adapter.notifyDataSetChanged();
    }

    public abstract SelectUserAdapter<T> createAdapter();

    public <A extends SelectUserAdapter<T>> void attachAdapter(A adapter) {
        if (adapter.imageLoader == null) {
            // A default loader is set only if the adapter has none, so one supplied beforehand is
            // kept.
            adapter.imageLoader = new ListenerAdapter2(this, 8);
        }
        // The instanceof check is also false when recyclerView is null. An early call still sets
        // the image loader but attaches nothing.
        if (!(this.recyclerView instanceof PagerRecyclerView)) {
            return;
        }
        this.recyclerView.setAdapter(adapter);
    }
}
