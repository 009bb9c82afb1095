/*
 * Connects item clicks to an ItemPresenter. Each click or long click casts the item to BaseMessage
 * and passes it on, and a long click also passes the view and the position.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class ItemClickListener3 implements ClickListener, OnItemClickListener {
    public final ItemPresenter presenter;

    public ItemClickListener3(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        BasePresenter basePresenter = presenter;
        BaseMessage message = (BaseMessage) item;
        int defaultValue = ItemPresenter.DEFAULT_VALUE;
        basePresenter.handleClick(message);
    }

    @Override
    public void onItemLongClick(View view, int position, Object item) {
        presenter.handleLongClick(view, position, (BaseMessage) item);
    }
}
