/*
 * RecyclerView adapter that shows each item's toString in an inflated TextView. In selectedOnly
 * mode every label is marked selected and gets no click listener. Otherwise each label gets an
 * OptionClickListener for its position, and the label whose item equals selectedItem is clicked
 * programmatically during binding, which runs that listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Objects;

/**
 * Adapter for the list of filter options.
 */
public final class FilterOptionAdapter<T> extends RecyclerView.Adapter {
    public final List<T> items;
    public boolean selectedOnly;
    public T selectedItem;
    public TextView selectedTextView;

    public Function1<? super T, Unit> onItemSelected;

    public FilterOptionAdapter(List<? extends T> data, boolean selectedOnly) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");

        // The caller's list is kept by reference, not copied, so later changes to it show up in
        // getItemCount and binding.
        this.items = (List<T>) data;
        this.selectedOnly = selectedOnly;
    }

    // region Adapter Calls

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
       FilterViewHolder viewHolder = (FilterViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        final T item = items.get(position);
        ((TextView) viewHolder.binding.labelView).setText(item.toString());

        // In selectedOnly mode no click listener is set here, so these labels do not respond to
        // taps through this adapter.
        if (selectedOnly) {
            ((TextView) viewHolder.binding.labelView).setSelected(true);
        } else {
            ((TextView) viewHolder.binding.labelView).setOnClickListener(new OptionClickListener(this, position));

            // areEqual is null-safe; when selectedItem is null, no non-null item matches and
            // nothing is clicked.
            if (Intrinsics.areEqual(selectedItem, item)) {
                ((TextView) viewHolder.binding.labelView).performClick();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_option, parent, false);
        // The item_filter_option layout must inflate to a TextView, because the root is cast to
        // one next.
        Objects.requireNonNull(root, "rootView");
        TextView textView = (TextView) root;
        // The root and the label are the same TextView, so the root cast in FilterViewHolder and
        // the label casts in onBindViewHolder refer to one view.
        ItemImageBinding binding = new ItemImageBinding(textView, textView, 1);

        // The text color is set in code on every new label.
        textView.setTextColor(ContextColors.getColor(parent.getContext(), R.color.text_black_red));

        return new FilterViewHolder(binding);
    }

    // endregion

    // region View Holders

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final ItemImageBinding binding;

        public FilterViewHolder(ItemImageBinding binding) {
            super((TextView) binding.rootView);
            this.binding = binding;
        }

    }

    // endregion
}
