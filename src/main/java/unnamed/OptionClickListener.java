package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a filter option chip: the previously selected chip is unmarked, the tapped one marked
 * and remembered, and the adapter's onItemSelected is told the option.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final FilterOptionAdapter<?> adapter;
    public final int position;

    public OptionClickListener(FilterOptionAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        select(this.adapter, (TextView) view, this.position);
    }

    private static <T> void select(FilterOptionAdapter<T> adapter, TextView view, int position) {
        if (adapter.selectedTextView != null && adapter.selectedTextView != view) {
            adapter.selectedTextView.setSelected(false);
        }
        view.setSelected(true);
        adapter.selectedTextView = view;
        T item = adapter.items.get(position);
        adapter.selectedItem = item;
        Function1<? super T, kotlin.Unit> onItemSelected = adapter.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(item);
        }
    }
}
