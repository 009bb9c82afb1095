package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

/**
 * Stand-in for the chat UI kit's list dialog adapter (com.sendbird.uikit), which is not served: one
 * row per DialogListItem (its label, its icon at the start, dimmed when disabled); a click on an
 * enabled row goes to the listener with the row's position and item.
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ItemViewHolder> {
    private final DialogListItem[] items;
    private final OnItemClickListener<DialogListItem> itemClickListener;

    public DialogListAdapter(DialogListItem[] items, OnItemClickListener<DialogListItem> itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(new RowBinding(row), itemClickListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DialogListItem item = items[position];
        TextView row = holder.binding.getRoot();
        row.setText(item.getKey());
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        row.setAlpha(item.isDisabled() ? 0.38f : 1f);
        row.setOnClickListener(new ClickActionListener(holder, item, 6));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /** A row of the dialog, holding the listener its clicks go to. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;
        public final OnItemClickListener<DialogListItem> itemClickListener;

        public ItemViewHolder(RowBinding binding, OnItemClickListener<DialogListItem> itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = itemClickListener;
        }
    }

    /** The views of a row: the label itself. */
    public static final class RowBinding implements ViewBinding {
        private final TextView root;

        public RowBinding(TextView root) {
            this.root = root;
        }

        @Override
        public TextView getRoot() {
            return root;
        }
    }
}
