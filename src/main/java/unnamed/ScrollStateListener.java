/*
 * RecyclerView scroll listener that notifies the message list controller when scrolling turns
 * idle, unless a linear layout manager reports a TEWNYXSLRK value of zero or less.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ScrollStateListener extends RecyclerView.OnScrollListener {
    @NonNull
    public final MessageListController listener;

    public ScrollStateListener(@NonNull MessageListController listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Objects.requireNonNull(listener);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A layout manager other than LinearLayoutManager never counts as at the top, so an idle
        // state there always notifies.
        boolean isScrolledTop = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).TEWNYXSLRK() <= 0;
        // Only the idle state triggers the callback; dragging and settling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !isScrolledTop) {
            listener.messages3.onScrollIdle();
        }
    }
}
