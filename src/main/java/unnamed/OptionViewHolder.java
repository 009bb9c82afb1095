package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of OptionsAdapter: one option button. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionBinding binding;

    public OptionViewHolder(OptionBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
