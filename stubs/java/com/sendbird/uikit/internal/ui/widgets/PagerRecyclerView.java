/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A RecyclerView that asks its pager for the next or previous page when the scroll comes within
 * the threshold of either end, and tells a listener when an end is reached.
 */
public class PagerRecyclerView extends RecyclerView {
    public enum ScrollDirection { Top, Bottom }

    /** Loads pages on a worker thread; the result is handed back to the adapter by the caller. */
    public interface Pageable<T> {
        T loadPrevious() throws Exception;

        T loadNext() throws Exception;

        boolean hasPrevious();

        boolean hasNext();
    }

    public interface OnScrollEndDetectListener {
        void onScrollEnd(ScrollDirection direction);
    }

    public interface OnLayoutCompleteListener {
        void onLayoutComplete(RecyclerView.State state);
    }

    private static final Executor PAGER_EXECUTOR = Executors.newSingleThreadExecutor();
    private Pageable<?> pager;
    private int threshold = 1;
    private final PagingScrollListener pagingScrollListener = new PagingScrollListener();
    private OnScrollEndDetectListener onScrollEndDetectListener;
    private OnLayoutCompleteListener onLayoutCompleteListener;

    public PagerRecyclerView(Context context) { this(context, null); }

    public PagerRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(pagingScrollListener);
    }

    /** Asks the pager for a page as the list scrolls; isLoading is set while a page loads. */
    public final class PagingScrollListener extends OnScrollListener {
        public final AtomicBoolean isLoading = new AtomicBoolean(false);

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onPagerScrolled(dy);
        }
    }

    public void setPager(Pageable<?> pager) { this.pager = pager; }

    public void setThreshold(int threshold) { this.threshold = threshold; }

    public int getThreshold() { return threshold; }

    public void setOnScrollEndDetectListener(OnScrollEndDetectListener listener) { onScrollEndDetectListener = listener; }

    public void setOnLayoutCompleteListener(OnLayoutCompleteListener listener) { onLayoutCompleteListener = listener; }

    public LinearLayoutManager getLinearLayoutManager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
    }

    public int findFirstVisibleItemPosition() {
        LinearLayoutManager manager = getLinearLayoutManager();
        return manager == null ? NO_POSITION : manager.findFirstVisibleItemPosition();
    }

    public int findLastVisibleItemPosition() {
        LinearLayoutManager manager = getLinearLayoutManager();
        return manager == null ? NO_POSITION : manager.findLastVisibleItemPosition();
    }

    public boolean getStackFromEnd() {
        LinearLayoutManager manager = getLinearLayoutManager();
        return manager != null && manager.getStackFromEnd();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        LinearLayoutManager manager = getLinearLayoutManager();
        if (manager != null) manager.setStackFromEnd(stackFromEnd);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The listener runs after every layout pass and always gets a null state in this stub,
        // whereas a RecyclerView layout in the kit hands the listener the RecyclerView.State of
        // the finished layout, so any listener code that reads the state gets null here.
        if (onLayoutCompleteListener != null) onLayoutCompleteListener.onLayoutComplete(null);
    }

    private void onPagerScrolled(int dy) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null) return;
        LinearLayoutManager manager = getLinearLayoutManager();
        boolean reverse = manager != null && manager.getReverseLayout();
        int first = findFirstVisibleItemPosition();
        int last = findLastVisibleItemPosition();
        int count = adapter.getItemCount();
        if (!canScrollVertically(reverse ? 1 : -1) && onScrollEndDetectListener != null) {
            onScrollEndDetectListener.onScrollEnd(ScrollDirection.Top);
        }
        if (!canScrollVertically(reverse ? -1 : 1) && onScrollEndDetectListener != null) {
            onScrollEndDetectListener.onScrollEnd(ScrollDirection.Bottom);
        }
        if (pager == null || pagingScrollListener.isLoading.get() || dy == 0) return;
        final boolean towardsEnd = (dy > 0) != reverse;
        if (towardsEnd && last >= count - 1 - threshold && pager.hasNext()) {
            load(true);
        } else if (!towardsEnd && first <= threshold && pager.hasPrevious()) {
            load(false);
        }
    }

    private void load(final boolean next) {
        final Pageable<?> current = pager;
        pagingScrollListener.isLoading.set(true);
        PAGER_EXECUTOR.execute(() -> {
            try {
                if (next) current.loadNext(); else current.loadPrevious();
            } catch (Exception ignored) {
                // A failed page is asked for again on the next scroll.
            } finally {
                pagingScrollListener.isLoading.set(false);
            }
        });
    }
}
