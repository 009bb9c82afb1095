package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.databinding.ItemMonthBinding;

import java.util.List;

/**
 * The month cards of the month picker: one card per month name. Months from maxMonth on can't be
 * picked (later months of the current year); the card at selectedPosition (-1: none) is marked.
 * Picking a card tells the listener the month's index.
 */
public final class MonthCardAdapter extends RecyclerView.Adapter<MonthCardAdapter.MonthCardViewHolder> {
    public final List<String> months;
    public final OnMonthChangedListener listener;
    public int selectedPosition = -1;
    /** The first month of the highlighted range, which runs to selectedPosition; -1 for none. */
    public int rangeStart = -1;
    public int maxMonth = 12;
    /** True once the user picked a card (not set by the screen's initial selection). */
    public boolean userSelected;

    public MonthCardAdapter(List<String> months, OnMonthChangedListener listener) {
        this.months = months;
        this.listener = listener;
    }

    @Override
    public MonthCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthCardViewHolder(ItemMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MonthCardViewHolder holder, int position) {
        holder.binding.monthText.setText(this.months.get(position));
        boolean enabled = position < this.maxMonth;
        holder.binding.monthCard.setEnabled(enabled);
        holder.binding.monthCard.setAlpha(enabled ? 1f : 0.4f);
        holder.binding.monthCard.setSelected(position == this.selectedPosition);
        holder.binding.monthText.setSelected(position == this.selectedPosition);
        holder.binding.monthCard.setActivated(this.rangeStart >= 0 && position >= this.rangeStart && position <= this.selectedPosition);
        holder.binding.monthCard.setOnClickListener(enabled ? new ItemClickListener4(this, holder, position) : null);
    }

    @Override
    public int getItemCount() {
        return this.months == null ? 0 : this.months.size();
    }

    /** Marks the card at index as the picked month, unmarks the previous one, and reports it. */
    public final void selectCard(CardView card, int index) {
        int previous = this.selectedPosition;
        this.selectedPosition = index;
        card.setSelected(true);
        if (previous >= 0 && previous != index) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(index);
        if (this.listener != null) {
            this.listener.onMonthChanged(index);
        }
    }

    public static final class MonthCardViewHolder extends RecyclerView.ViewHolder {
        public final ItemMonthBinding binding;

        public MonthCardViewHolder(ItemMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
