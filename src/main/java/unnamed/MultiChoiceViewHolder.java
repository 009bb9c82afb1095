package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A survey's multiple-choice question row (layout_survey_multi_choice_vh through CardItemBinding):
 * the question, its "n of m" line built from countMessage and count, and the options in adapter.
 * mandatory (isExpanded) says an answer is required; the error line shows while it is missing.
 */
public final class MultiChoiceViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    public final String countMessage;
    public final int count;
    public boolean mandatory;
    public MultiChoiceAdapter adapter;

    public MultiChoiceViewHolder(CardItemBinding binding, String countMessage, int count) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.countMessage = countMessage;
        this.count = count;
        this.adapter = new MultiChoiceAdapter(this);
        binding.checkboxList.setLayoutManager(new LinearLayoutManager(binding.checkboxList.getContext()));
        binding.checkboxList.setAdapter(this.adapter);
    }

    public boolean isExpanded() {
        return mandatory;
    }

    /** A change made the answer valid (or not): the error line goes (or stays). */
    public void onSelectionChanged(boolean valid) {
        if (valid) {
            binding.container.setVisibility(View.GONE);
        }
    }
}
