/*
 * Handles clicks for two kinds of list items in one listener class: the constructor used fixes
 * type, and onClick branches on it. Type 0 serves a SelectableListAdapter row: it reports the
 * row's item to the adapter's callback and keeps one checked box per adapter through the adapter's
 * lastCheckedBox field. Type 1 serves a MonthCardAdapter card: it marks the selection as
 * user-made, then asks the adapter to select that card.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener4 implements View.OnClickListener {
    /**
     * 0 takes the selectable-row path in onClick; any other value takes the month-card path.
     */
    public final int type;
    public final Object owner;
    /**
     * The index is fixed when the listener is built and is not re-read at click time.
     */
    public final int position;
    public final Object viewHolder;

    public ItemClickListener4(SelectableListAdapter adapter, int i, SelectableListAdapter.RowViewHolder rowViewHolder) {
        this.type = 0;
        this.owner = adapter;
        this.position = i;
        this.viewHolder = rowViewHolder;
    }

    public ItemClickListener4(MonthCardAdapter monthCardAdapter, MonthCardAdapter.MonthCardViewHolder monthCardViewHolder, int i) {
        this.type = 1;
        this.owner = monthCardAdapter;
        this.viewHolder = monthCardViewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SelectableListAdapter adapter = (SelectableListAdapter) this.owner;
                int index = this.position;
                RecyclerView.ViewHolder rowViewHolder = (SelectableListAdapter.RowViewHolder) this.viewHolder;
                Function1 onItemSelected = adapter.onItemClickListener;
                // With no callback set, the check-box state still changes.
                if (onItemSelected != null) {
                    Object item = adapter.items.get(index);
                    onItemSelected.invoke(item);
                }
                // Only one check box is checked at a time: uncheck the previous one, check the clicked one
                CheckBox previous = adapter.lastCheckedBox;
                if (previous != null) {
                    previous.setChecked(false);
                }
                // The clicked view is cast, so this path expects the listener to be attached to a
                // CheckBox.
                CheckBox clicked = (CheckBox) view;
                adapter.lastCheckedBox = clicked;
                if (clicked != null) {
                    clicked.setChecked(true);
                }
                rowViewHolder.getAbsoluteAdapterPosition();
                return;
            }
            default: {
                MonthCardAdapter monthCardAdapter = (MonthCardAdapter) this.owner;
                MonthCardAdapter.MonthCardViewHolder monthCardViewHolder = (MonthCardAdapter.MonthCardViewHolder) this.viewHolder;
                int index = this.position;
                // The flag is raised before the card is selected.
                monthCardAdapter.userSelected = true;
                CardView monthCard = monthCardViewHolder.binding.monthCard;
                monthCardAdapter.selectCard(monthCard, index);
                return;
            }
        }
    }
}
