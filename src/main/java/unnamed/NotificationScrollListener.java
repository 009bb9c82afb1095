package unnamed;

import android.view.View;

/**
 * Loads the next page of notifications when the list is scrolled to its end and the last page
 * said more are available.
 */
public final class NotificationScrollListener implements View.OnScrollChangeListener {
    public final NotificationFragment fragment;

    public NotificationScrollListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 1 is the downward direction: false means the end of the list is shown.
        if (scrollY != oldScrollY && !view.canScrollVertically(1) && fragment.hasMore) {
            fragment.hasMore = false;
            fragment.page = fragment.page + 1;
            fragment.fetchNotificationsPage(fragment.showAll, fragment.filterText, fragment.page);
        }
    }
}
