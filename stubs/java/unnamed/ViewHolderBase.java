package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the chat UI kit's BaseViewHolder (com.sendbird.uikit.activities.viewholder), which
 * is not served: a list row that binds one item of its adapter.
 */
public abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }

    /** Shows item in this row. */
    public abstract void bind(T item);
}
