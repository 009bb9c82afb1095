/*
 * Adapter that shows each item's string form in one row of text_row_item, in one of two modes
 * chosen by multiSelect. In multi-select mode the row's checkbox is shown and checked only for the
 * item equal to selectedItem; that box is kept in lastCheckedBox, and checkbox clicks go to
 * ItemClickListener4. Otherwise the checkbox is hidden, the text is marked selected for
 * selectedItem, and row clicks go to ClickHandler2.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableListAdapter<T> extends RecyclerView.Adapter {
    public final List<T> items;
    public Function1<? super T, Unit> onItemClickListener;
    public CheckBox lastCheckedBox;
    public T selectedItem;
    public boolean multiSelect;
    public boolean showStarIcon;

    /**
     * Stores the given list reference, cast to List<T>.
     */
    public SelectableListAdapter(List<? extends T> list) {
        this.items = (List<T>) list;
    }

    @Override
    public int getItemCount() {
        List<T> list = items;
        // A null list counts as zero rows, so no row is ever bound.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(rowViewHolder, "viewHolder");
        ((TextView) rowViewHolder.binding.textView).setText(String.valueOf(items.get(i)));
        ((TextView) rowViewHolder.binding.textView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Compound drawables were cleared just above, so a recycled row shows a star only when
        // this branch sets it again.
        if (multiSelect) {
            CheckBox checkBox = (CheckBox) rowViewHolder.binding.cb;
            T t = selectedItem;
            // A null selectedItem leaves every box unchecked.
            checkBox.setChecked(t != null && t.equals(items.get(i)));
            ((CheckBox) rowViewHolder.binding.cb).setVisibility(View.VISIBLE);
            if (((CheckBox) rowViewHolder.binding.cb).isChecked()) {
                rowViewHolder.getAbsoluteAdapterPosition();
                lastCheckedBox = (CheckBox) rowViewHolder.binding.cb;
            }
            ((CheckBox) rowViewHolder.binding.cb).setOnClickListener(new ItemClickListener4(this, i, rowViewHolder));
            // With showStarIcon on, every row except position 0 gets a yellow star at its end.
            if (showStarIcon && i > 0) {
                ((TextView) rowViewHolder.binding.textView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_yellow, 0);
            }
            // Returning here keeps the single-select handling below from running for checkbox
            // rows.
            return;
        }
        TextView textView = (TextView) rowViewHolder.binding.textView;
        T t2 = selectedItem;
        textView.setSelected(t2 != null && t2.equals(items.get(i)));
        ((CheckBox) rowViewHolder.binding.cb).setVisibility(View.GONE);
        rowViewHolder.binding.getRoot().setOnClickListener(new ClickHandler2(this, i, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without being attached, because the RecyclerView
        // attaches it itself.
        View inflate = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.text_row_item, viewGroup, false);
        // id holds the id being looked up, so the exception below names the view that was missing.
        int id = R.id.cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb);
        if (checkBox != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
            if (textView != null) {
                ItemCheckboxBinding itemCheckboxBinding = new ItemCheckboxBinding((ConstraintLayout) inflate, checkBox, textView, 5);
                return new RowViewHolder(itemCheckboxBinding);
            }
        }
        // Reached when either view is absent. For example, if the checkbox itself is missing, id
        // still holds R.id.cb and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static final class RowViewHolder extends RecyclerView.ViewHolder {
        public final ItemCheckboxBinding binding;

        public RowViewHolder(ItemCheckboxBinding itemCheckboxBinding) {
            super(itemCheckboxBinding.getRoot());
            this.binding = itemCheckboxBinding;
        }
    }
}
