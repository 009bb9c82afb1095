package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.Objects;

public final class MessageLayoutListener implements View.OnLayoutChangeListener {
  public final MessageListFragment presenter;
  public final MessageRecyclerView messageList;
  public final PagerRecyclerView pagerList;

  /**
   * Called when the layout bounds of a view changes due to layout processing.
   *
   * @param view   The view whose state has changed.
   * @param left   The new value of the view's left property.
   * @param top    The new value of the view's top property.
   * @param right  The new value of the view's right property.
   * @param bottom The new value of the view's bottom property.
   * @param oldLeft   The previous value of the view's left property.
   * @param oldTop    The previous value of the view's top property.
   * @param oldRight  The previous value of the view's right property.
   * @param oldBottom The previous value of the view's bottom property.
   */
  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    MessageListFragment fragment = presenter;
    MessageRecyclerView messageRecycler = messageList;
    RecyclerView pager = pagerList;

    // fragment must be non-null even though it is only read through isScrollable.
    Objects.requireNonNull(fragment);
    // Skips the first layout, where oldBottom is 0, and any layout that leaves the bottom edge
    // unchanged.
    if (oldBottom != 0 && oldBottom != bottom) {
      // Stacks from the end only while the list cannot scroll.
      messageRecycler.getRecyclerView().setStackFromEnd(!fragment.isScrollable());
      Analytics.infoFormat("++ get stack from end=%s, oldBottom=%s, bottom=%s", messageRecycler.getRecyclerView().getStackFromEnd(), oldBottom, bottom);
      if (messageRecycler.getRecyclerView().getStackFromEnd()) {
        // Scrolls by the change in bottom edge. For example, a bottom moving from 1800 to 1200
        // scrolls the pager by 600 pixels.
        pager.scrollBy(0, oldBottom - bottom);
      }
    }
  }

  public MessageLayoutListener(MessageListFragment presenter, MessageRecyclerView messageList, PagerRecyclerView pagerList) {
    this.presenter = presenter;
    this.messageList = messageList;
    this.pagerList = pagerList;
  }
}
