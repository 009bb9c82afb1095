/*
 * Keeps the notification screen's views in public final fields; the constructor sets each one once
 * from its arguments and checks none of them.
 */
package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_notification: the list in its pull-to-refresh, the filter and unread
 * buttons, and the bottom space snackbars are anchored to.
 */
public final class FragmentNotificationBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final Space bottom;
    public final AppCompatTextView filterTypeBtn;
    public final RecyclerView recyclerView;
    /**
     * refreshLayout and root share a type and are taken as separate arguments, so they may or may
     * not be one object; pass them in the declared order.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView unreadBtn;

    public FragmentNotificationBinding(SwipeRefreshLayout root, Space bottom, AppCompatTextView filterTypeBtn, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, AppCompatTextView unreadBtn) {
        this.root = root;
        this.bottom = bottom;
        this.filterTypeBtn = filterTypeBtn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.unreadBtn = unreadBtn;
    }

    @Override
    public View getRoot() {
        // The return type is View, so callers that need SwipeRefreshLayout methods should use the
        // root field instead of casting.
        return root;
    }
}
