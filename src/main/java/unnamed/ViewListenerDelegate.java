/*
 * Forwards item events and clicks to the listeners an ItemRemover currently holds, reading its
 * fields on each call so later changes take effect.
 */
package unnamed;

import android.view.View;

public final class ViewListenerDelegate implements ViewClickHandler, ItemActionListener2 {
    public final ItemRemover delegate;

    public ViewListenerDelegate(ItemRemover itemRemover) {
        this.delegate = itemRemover;
    }

    @Override // unnamed.ItemActionListener2
    public void onItemEvent(View view, int i, BaseMessage baseMessage, String str) {
        ItemActionListener2 itemActionListener2 = this.delegate.itemEventListener;
        if (itemActionListener2 != null) {
            itemActionListener2.onItemEvent(view, i, baseMessage, str);
        }
    }

    @Override // unnamed.ViewClickHandler
    public boolean onClick(View view) {
        // The plain click listener runs first and cannot consume the click; the result is the
        // handler's, or false when no handler is set.
        View.OnClickListener onClickListener = this.delegate.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        ViewClickHandler clickHandler = this.delegate.clickHandler;
        if (clickHandler == null) {
            return false;
        }
        return clickHandler.onClick(view);
    }
}
