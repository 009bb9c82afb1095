package unnamed;

import android.view.View;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

// Shared by two callbacks; what the fields hold depends on which one is used.
public final class DialogItemClickListener implements EventHub.Handler, OnItemClickListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogItemClickListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * In this role, first, second and third must be the event source, the item loader and the
     * dispatch callback.
     */
    @Override
    public void invoke(Object obj) {
        EventReceiver.EventSource eventSource = (EventReceiver.EventSource) this.first;
        ItemLoader itemLoader = (ItemLoader) this.second;
        DispatchCallback dispatchCallback = (DispatchCallback) this.third;
        ((EventReceiver) obj).onEvent(eventSource, itemLoader, dispatchCallback);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // In this role, first is the dialog, second an optional listener and third the item array.
        // The dialog is dismissed before the listener runs, and the array must have an entry at
        // position i.
        DismissibleDialog dialog = (androidx.appcompat.app.QNUUXUTMKF) this.first;
        OnItemClickListener itemClickListener = (OnItemClickListener) this.second;
        DialogListItem[] listItemArr = (DialogListItem[]) this.third;
        DialogListItem listItem = (DialogListItem) obj;
        dialog.dismiss();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, i, listItemArr[i]);
        }
    }
}
