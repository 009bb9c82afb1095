/*
 * Shows a list of items as checkbox rows, checked when the item is in the selected list. Both
 * lists are the caller's own references, so contains reflects whatever the caller holds at bind
 * time. Null items hide their row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckboxAdapter<T> extends RecyclerView.Adapter {
    /**
     * A callback that takes a list of items.
     */
    public Function1<? super List<? extends T>, Unit> onSelectionChanged;
    public final List<T> items;
    public final ArrayList<T> selectedItems;

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public final ItemCheckboxBinding binding;

        public CheckboxViewHolder(ItemCheckboxBinding itemCheckboxBinding) {
            super(itemCheckboxBinding.getRoot());
            this.binding = itemCheckboxBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) viewHolder;
        T item = this.items.get(i);
        // A null item hides its row, and rows showing a value are made visible again because a
        // recycled row may have been hidden before.
        if (this.items.get(i) != null) {
            checkboxViewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            ((AppCompatCheckBox) checkboxViewHolder.binding.titleTV).setText(String.valueOf(item));
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) checkboxViewHolder.binding.titleTV;
            // Checked state comes from selectedItems.contains, which compares by equals, so equal
            // items match.
            appCompatCheckBox.setChecked(this.selectedItems.contains(this.items.get(i)));
            ((AppCompatCheckBox) checkboxViewHolder.binding.titleTV).setOnClickListener(new ActionClickListener3(checkboxViewHolder, this, 6));
            return;
        }
        View root = checkboxViewHolder.binding.getRoot();
        root.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public CheckboxAdapter(List<? extends T> list, ArrayList<T> arrayList) {
        this.items = (List<T>) list;
        this.selectedItems = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row layout with attachToParent set to false.
        View view = ViewBindingInflater.inflate(viewGroup, "parent", R.layout.item_booking_menu_filter_cb, viewGroup, false);
        // missingId is advanced before each lookup, so the exception names the first required
        // child that is absent.
        int missingId = R.id.decoratorLine2;
        View findChildViewById = ViewBindingUtils.findChildViewById(view, R.id.decoratorLine2);
        if (findChildViewById != null) {
            missingId = R.id.titleTV;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindingUtils.findChildViewById(view, R.id.titleTV);
            if (appCompatCheckBox != null) {
                ItemCheckboxBinding itemCheckboxBinding = new ItemCheckboxBinding((ConstraintLayout) view, findChildViewById, appCompatCheckBox, 1);
                return new CheckboxViewHolder(itemCheckboxBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
