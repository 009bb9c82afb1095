/*
 * Holds the adapter, recycler view and listeners for a message list and wires them together.
 * attachAdapter fills any adapter listener slots left null with controller-owned defaults. If a
 * recycler view is already set, it also watches for inserts at the top so the list can jump to the
 * newest message, then installs the adapter. updateBanner shows or hides a frozen-channel banner.
 * scrollIfEnd hides the new-message tooltip when no further pages exist. recyclerView must be
 * assigned before attachAdapter for the observer and setAdapter to take effect.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnConsumableClickListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.List;

public class MessageListController {
    /**
     * Created with the controller, so its style buffer exists before any adapter is attached.
     */
    public final MessageListController.ViewState viewState = new MessageListController.ViewState();

    @Deprecated
    public View.OnClickListener onClickListener;
    /**
     * updateBanner does nothing while this is null, and attachAdapter only installs an adapter
     * when it is set.
     */
    public MessageRecyclerView recyclerView;
    public ItemEventListener<BaseMessage> dataProvider;
    public ItemEventListener<BaseMessage> dataSource;
    public OnConsumableClickListener config;
    public MessageListAdapter adapter;
    public PagerRecyclerView.Pageable<List<BaseMessage>> pagingIterator;
    public MultiEventHandler scrollTarget;
    public OnItemClickListener<BaseMessage> itemListener;
    public OnItemClickListener<BaseMessage> userListener;

    public MessageListController() {
    }

    public <T extends MessageListAdapter> void attachAdapter(T adapter) {
        this.adapter = adapter;
        // Listeners already on the adapter are kept; only null slots get defaults, so a second
        // call on the same adapter replaces none of them.
        if (adapter.dataListener == null) {
            adapter.dataListener = viewState.buffer;
        }

        if (adapter.listener == null) {
            adapter.listener = new ListenerAdapter2(this, 7);
        }

        if (adapter.itemListener == null) {
            adapter.itemListener = new ViewCallbackAdapter(this);
        }

        // Without a recycler view the adapter is stored but neither observed nor displayed;
        // attachAdapter is the only place here that calls setAdapter.
        if (this.recyclerView == null) {
            return;
        }

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only inserts starting at index 0 are considered, the same index the scroll below
                // jumps to.
                if (positionStart == 0) {
                    BaseMessage message = adapter.items.get(positionStart);
                    // A null layout manager simply fails the visibility test, while a manager that
                    // is not a LinearLayoutManager makes this cast throw.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) MessageListController.this.recyclerView.getRecyclerView().getLayoutManager();
                    // jump to the newest message when it is the user's own or the list already shows the bottom
                    if (CommonUtils.isOwnedByCurrentUser(message) || layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                        // scrollTarget pairs a HostFragment owner with the controller to scroll;
                        // with no target set, nothing scrolls.
                        MultiEventHandler handler = MessageListController.this.scrollTarget;
                        if (handler != null) {
                            HostFragment state = (HostFragment) handler.owner;
                            MessageListController controller = (MessageListController) handler.target;
                            // The jump is suppressed while the host's isHostOpen flag is true.
                            if (!state.isHostOpen.get()) {
                                MessageRecyclerView view = controller.recyclerView;
                                if (view != null) {
                                    // Stops any scroll in progress and jumps to index 0, then lets
                                    // scrollIfEnd hide the tooltip when no more pages remain.
                                    view.getRecyclerView().stopScroll();
                                    controller.recyclerView.getRecyclerView().scrollToPosition(0);
                                    controller.scrollIfEnd(PagerRecyclerView.ScrollDirection.Bottom, controller.recyclerView);
                                }
                            }
                        }
                    }
                }

            }
        });
        this.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    public void updateBanner(OpenChannel channel) {
        if (this.recyclerView == null) {
            return;
        }

        boolean frozen = channel.isFrozen;
        MessageRecyclerView view = this.recyclerView;
        // 0 and 8 are View.VISIBLE and View.GONE, so an unfrozen channel removes the banner from
        // layout. Text is set only when showing, so a hidden banner keeps its old text.
        view.getBannerView().setVisibility(frozen ? 0 : 8);
        if (frozen) {
            view.setBannerText(view.getContext().getString(R.string.sb_text_information_channel_frozen));
        }

    }

    public final void scrollIfEnd(PagerRecyclerView.ScrollDirection direction, MessageRecyclerView recyclerView) {
        PagerRecyclerView.ScrollDirection bottom = PagerRecyclerView.ScrollDirection.Bottom;
        // A null pagingIterator counts as having no next page.
        boolean hasNext = this.pagingIterator != null && this.pagingIterator.hasNext();
        if (!hasNext) {
            // The tooltip is hidden only for the bottom direction and only when no further page
            // exists; every other call does nothing.
            if (direction == bottom) {
                recyclerView.hideNewMessageTooltip();
            }
        }
    }

    /**
     * Display flags for the list, plus the MessageStyleConfig that attachAdapter gives to adapters
     * lacking a dataListener.
     */
    public static class ViewState {
        public boolean enabled = true;
        public boolean frozen;
        public final MessageStyleConfig buffer;

        public ViewState() {
            com.sendbird.uikit.adapter.SendbirdUIKitAdapter config = UiKitInitializer.config;
            frozen = false;
            buffer = new MessageStyleConfig();
        }
    }
}
