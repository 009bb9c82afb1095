package unnamed;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The notification categories of the filter sheet as single-choice rows; selectedFilter is the
 * checked category ("" when none is).
 */
public final class CategoryFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> categories;
    public String selectedFilter;

    /** The checked row's value and button as the shared row listener (MonthPickerClickListener kind 1) keeps them. */
    public String selectedValue;
    public RadioButton selectedButton;

    public CategoryFilterAdapter(List<String> categories, String selectedFilter) {
        this.categories = categories;
        this.selectedFilter = selectedFilter;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioButton row = new RadioButton(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioButton row = (RadioButton) holder.itemView;
        String category = categories.get(position);
        row.setText(category);
        row.setChecked(category.equals(selectedFilter));
        row.setOnClickListener(view -> {
            // A second tap on the checked category clears the choice.
            selectedFilter = category.equals(selectedFilter) ? "" : category;
            notifyDataSetChanged();
        });
    }

    /** A category row as the shared row listener (MonthPickerClickListener kind 1) reads it. */
    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public final Row binding;

        public CategoryHolder(RadioButton row) {
            super(row);
            binding = new Row(row);
        }
    }

    /** The views of a category row: its radio button. */
    public static final class Row {
        public final RadioButton radioButton;

        public Row(RadioButton radioButton) {
            this.radioButton = radioButton;
        }
    }
}
