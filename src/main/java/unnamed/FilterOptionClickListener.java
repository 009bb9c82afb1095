package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

/**
 * A tap on a row's check box in the time filter list: the row becomes the one choice (the check
 * box of the previous choice is cleared), the start and end cards are usable only when it is the
 * last row (the custom range), and onRangeChanged is told the row's item.
 */
public final class FilterOptionClickListener implements View.OnClickListener {
    public final boolean isLast;
    public final DateRangeFilterAdapter.TimeRowViewHolder viewHolder;
    public final DateRangeFilterAdapter<?> adapter;
    public final int position;

    public FilterOptionClickListener(boolean isLast, DateRangeFilterAdapter.TimeRowViewHolder viewHolder, DateRangeFilterAdapter<?> adapter, int position) {
        this.isLast = isLast;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) viewHolder.binding.checkBox;
        // One row is always chosen: tapping the chosen row again keeps it.
        checkBox.setChecked(true);
        CheckBox previous = adapter.selectedCheckBox;
        if (previous != null && previous != checkBox) {
            previous.setChecked(false);
        }
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.selectedCheckBox = checkBox;
        ((CardView) viewHolder.binding.startTimeCard).setEnabled(isLast);
        ((CardView) viewHolder.binding.endTimeCard).setEnabled(isLast);
        if (previousPosition != position && previousPosition >= 0 && previousPosition < adapter.getItemCount()) {
            // The last row's cards are disabled again when another row is chosen.
            adapter.notifyItemChanged(previousPosition);
        }
        if (adapter.onRangeChanged != null && adapter.items != null && position < adapter.items.size()) {
            ((kotlin.jvm.functions.Function1) adapter.onRangeChanged).invoke(adapter.items.get(position));
        }
    }
}
