/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the list part of its member list screen. */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.List;

/**
 * The member list: a paged list of the channel's members. Clicks, long clicks, retries and the
 * end of the list (load more) go to the listeners the screen sets.
 */
public class ListComponent {
    public final int orientation;
    public final MembersAdapter adapter = new MembersAdapter();
    public PagerRecyclerView pagerRecyclerView;
    public MemberListParams listParams = new MemberListParams();
    public ItemClickListener<MembersAdapter.MemberAdapterCallback> onMemberClickListener;
    public ItemClickListener<MembersAdapter.MemberAdapterCallback> onItemLongClickListener;
    public ItemClickListener<MembersAdapter.MemberAdapterCallback> onRetryListener;
    public ItemClickListener<MembersAdapter.MemberAdapterCallback> onLoadMoreListener;

    /** @param orientation the list's LinearLayoutManager orientation (1: vertical). */
    public ListComponent(int orientation) {
        this.orientation = orientation;
    }

    public View onCreateView(Context context, Bundle args) {
        pagerRecyclerView = new PagerRecyclerView(context);
        pagerRecyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        pagerRecyclerView.setAdapter(adapter);
        pagerRecyclerView.setOnScrollEndDetectListener(direction -> {
            if (onLoadMoreListener != null && direction == PagerRecyclerView.ScrollDirection.Bottom) {
                onLoadMoreListener.onItemClick(pagerRecyclerView, adapter.getItemCount() - 1, null);
            }
        });
        bind(listParams);
        return pagerRecyclerView;
    }

    /** Applies what the rows show, and routes the rows' clicks to this list's listeners. */
    public void bind(MemberListParams params) {
        listParams = params;
        adapter.params = params;
        adapter.itemClickListener = (view, position, item) -> {
            if (onMemberClickListener != null) {
                onMemberClickListener.onItemClick(view, position, item);
            }
        };
        adapter.itemLongClickListener = (view, position, item) -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemClick(view, position, item);
            }
        };
    }

    /** Shows these members. */
    public void updateMemberList(List<User2> members) {
        adapter.setItems(members);
    }
}
