/*
 * Holds the paged adapter for a message list and connects it to a PagerRecyclerView. Setting an
 * adapter gives it a default refresh listener when it has none. If a recycler view is attached, it
 * also registers an observer that keeps the list pinned to the top, then hands the adapter to the
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public class ChannelListAdapterHolder {
  public final Lock2 lock = new Lock2();
  public PagedItemAdapter adapter = new PagedItemAdapter();
  public PagerRecyclerView recyclerView;
  public OnItemClickListener<BaseMessage> items;

  /**
   * recyclerView must be assigned before this call; if it is null, the adapter is stored but never
   * observed or attached.
   */
  public <T extends PagedItemAdapter> void setAdapter(T adapter) {
    this.adapter = adapter;
    if (this.adapter.refreshListener == null) {
      this.adapter.refreshListener = new RefreshListener(this, 23);
    }

    PagerRecyclerView recycler = this.recyclerView;
    if (!(recycler instanceof PagerRecyclerView)) {
      return;
    }

    // Keeps the list pinned to the top when items arrive at position 0 while it is already there
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if ((fromPosition == 0 || toPosition == 0) && recycler.findFirstVisibleItemPosition() == 0) {
          recycler.scrollToPosition(0);
        }
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0 && recycler.findFirstVisibleItemPosition() == 0) {
          recycler.scrollToPosition(0);
        }
      }
    });
    recycler.setAdapter(adapter);
  }


  public static class Lock2 {}

}
