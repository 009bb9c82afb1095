/*
 * Holds the views of one of two layouts, chosen by which constructor built it. Variant 0 is
 * reached through inflate or bind, which look up seven child views under the root and pass them to
 * the private constructor. Variant 1 is built directly by callers from views they already hold.
 * Each constructor sets the other variant's fields to null, so a caller must check variant before
 * reading a field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Shared binding. Variant 0: the ancillary list tab (fragment_ancillary: title, filterButton,
 * filterLayout, horizontalList, list, emptyText inside noDataView; the SwipeRefreshLayout root is
 * refreshLayout).
 * Variant 1: a time range row of the date range filter (checkBox, start/end time cards and texts).
 * The Object fields hold the views of the variant that built the binding.
 */
public final class DataFragmentBinding implements ViewBinding {
    public final Object root;
    /**
     * 0 when built by bind, 1 when built by the public constructor. The null fields of the other
     * variant follow from it.
     */
    public final int variant;
    public final Object title;
    /**
     * The only field with a concrete view type, so bind casts the second found view to TextView.
     * It is null in variant 1.
     */
    public final TextView filterButton;
    public final Object filterLayout;
    public final Object horizontalList;
    public final Object list;
    public final Object emptyText;
    /**
     * In variant 0 this is the root itself, not a separate child view.
     */
    public final Object refreshLayout;
    /** Variant 0: the same views as list and refreshLayout, and the empty state around emptyText. */
    public final Object recyclerView;
    public final Object swipeRefreshLayout;
    public final Object noDataView;
    public final Object checkBox;
    public final Object endTimeCard;
    public final Object endTimeText;
    public final Object space;
    public final Object space2;
    public final Object startTimeCard;
    public final Object startTimeText;
    public final Object textView;

    /**
     * The fields refreshLayout and swipeRefreshLayout both point at root, and recyclerView points
     * at list, so each pair refers to the same view object.
     */
    private DataFragmentBinding(View root, View title, TextView filterButton, View filterLayout, View horizontalList, View list, View emptyText, View noDataView) {
        this.root = root;
        this.variant = 0;
        this.title = title;
        this.filterButton = filterButton;
        this.filterLayout = filterLayout;
        this.horizontalList = horizontalList;
        this.list = list;
        this.emptyText = emptyText;
        this.refreshLayout = root;
        this.recyclerView = list;
        this.swipeRefreshLayout = root;
        this.noDataView = noDataView;
        this.checkBox = null;
        this.endTimeCard = null;
        this.endTimeText = null;
        this.space = null;
        this.space2 = null;
        this.startTimeCard = null;
        this.startTimeText = null;
        this.textView = null;
    }

    public DataFragmentBinding(ConstraintLayout root, View checkBox, View endTimeCard, View endTimeText, View space, View space2, View startTimeCard, View startTimeText, View textView) {
        this.root = root;
        this.variant = 1;
        this.title = null;
        this.filterButton = null;
        this.filterLayout = null;
        this.horizontalList = null;
        this.list = null;
        this.emptyText = null;
        this.refreshLayout = null;
        this.recyclerView = null;
        this.swipeRefreshLayout = null;
        this.noDataView = null;
        this.checkBox = checkBox;
        this.endTimeCard = endTimeCard;
        this.endTimeText = endTimeText;
        this.space = space;
        this.space2 = space2;
        this.startTimeCard = startTimeCard;
        this.startTimeText = startTimeText;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // In variant 1 root is a ConstraintLayout and in variant 0 it is the inflated or given
        // view, so this cast holds for both.
        return (View) root;
    }

    public static DataFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the layout's own root, which bind
        // needs. Attaching here would make inflate return the parent instead.
        View view = inflater.inflate(R.layout.fragment_ancillary, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static DataFragmentBinding bind(View rootView) {
        // The order of these ids must match the constructor's parameter order (views[0] to
        // views[6]). Reordering one list without the other puts views into the wrong fields.
        int[] ids = {R.id.title, R.id.filterButton, R.id.filterLayout, R.id.horizontalList, R.id.list, R.id.emptyText, R.id.noDataView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Stops at the first id not found and names it, for example ".../id:filterLayout"
                // when only that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // If the view found for filterButton is not a TextView, this cast throws a
        // ClassCastException.
        return new DataFragmentBinding(rootView, views[0], (TextView) views[1], views[2], views[3], views[4], views[5], views[6]);
    }
}
