/*
 * Base view holder for a RecyclerView; each subclass fills its view from one item and a listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T, L extends Callback2> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T item, L listener);
}
