package unnamed;

import android.view.View;

import java.util.List;

/**
 * The list components' default listeners of their adapters: the case names the component.
 * 5: a click on an open channel row goes to the RecyclerScrollBinder's channelList listener;
 * 7: a click on a part of a message row goes to the MessageListController's userListener
 * ("Profile") or itemListener (any other part);
 * 8: a change of the selected users makes the PagedListView report the selected ids.
 */
public final class ListenerAdapter2 implements ItemClickHandler, OnUserSelectChangedListener {
    public final Object target;
    public final int caseId;

    public ListenerAdapter2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (this.caseId) {
            case 5: {
                RecyclerScrollBinder binder = (RecyclerScrollBinder) this.target;
                if (binder.channelList != null) {
                    binder.channelList.onItemClick(view, position, (OpenChannel) item);
                }
                return;
            }
            case 7:
                onItemClick(view, "Chat", position, item);
                return;
            default:
        }
    }

    @Override
    public void onItemClick(View view, String identifier, int position, Object item) {
        if (this.caseId != 7) {
            onItemClick(view, position, item);
            return;
        }
        MessageListController controller = (MessageListController) this.target;
        com.sendbird.uikit.interfaces.OnItemClickListener<BaseMessage> listener =
                "Profile".equals(identifier) ? controller.userListener : controller.itemListener;
        if (listener != null) {
            listener.onItemClick(view, position, (BaseMessage) item);
        }
    }

    @Override
    public void onUserSelectChanged(List<String> selectedUserIds, boolean isSelected) {
        ((PagedListView) this.target).dispatchNames();
    }
}
