/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its selectable user list adapter. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of users to pick from (to create a channel, invite, register operators): each row shows
 * the user's name and a check box. A click on a row toggles its user in selectedUserIds, tells the
 * item click handler and the selection listener (imageLoader, the name the code gives it).
 * Users in disabledUserIds (e.g. already members) show checked and can't be toggled.
 */
public abstract class SelectUserAdapter<T> extends RecyclerView.Adapter<SelectUserAdapter.SelectUserViewHolder> {
    /** The rows. */
    public List<T> items = new ArrayList<>();
    /** Ids of the users checked so far, in the order they were checked. */
    public final Set<String> selectedUserIds = new LinkedHashSet<>();
    /** The same ids as a list, as the selection listener reads them. */
    public final List<String> userIds = new ArrayList<>();
    /** Ids of users shown checked that can't be unchecked. */
    public final Set<String> disabledUserIds = new LinkedHashSet<>();
    /** Told of each row click. */
    public ItemClickHandler<T> itemClickHandler;
    /** Told when the selection changes. */
    public OnUserSelectChangedListener imageLoader;

    /** The user a row shows. */
    public abstract SelectableUser toSelectableUser(T item);

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public boolean isSelected(T item) {
        return selectedUserIds.contains(toSelectableUser(item).getUserId());
    }

    public boolean isDisabled(T item) {
        return disabledUserIds.contains(toSelectableUser(item).getUserId());
    }

    /** Checks or unchecks the row's user and tells the selection listener. */
    public void toggle(T item) {
        if (isDisabled(item)) {
            return;
        }
        String userId = toSelectableUser(item).getUserId();
        boolean selected = !selectedUserIds.remove(userId);
        if (selected) {
            selectedUserIds.add(userId);
        }
        userIds.clear();
        userIds.addAll(selectedUserIds);
        if (imageLoader != null) {
            imageLoader.onUserSelectChanged(new ArrayList<>(userIds), selected);
        }
    }

    @Override
    public SelectUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        CheckBox check = new CheckBox(parent.getContext());
        check.setClickable(false);
        row.addView(check);
        return new SelectUserViewHolder(this, row, name, check);
    }

    @Override
    public void onBindViewHolder(SelectUserViewHolder holder, int position) {
        T item = getItem(position);
        holder.name.setText(toSelectableUser(item).getUserName());
        holder.check.setChecked(isSelected(item) || isDisabled(item));
        holder.check.setEnabled(!isDisabled(item));
    }

    /** A user row: a click toggles its user and tells the adapter's listeners. */
    public static class SelectUserViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of the row (the decompiled name of the outer instance). */
        public final SelectUserAdapter this$0;
        public final TextView name;
        public final CheckBox check;

        public SelectUserViewHolder(SelectUserAdapter adapter, View itemView, TextView name, CheckBox check) {
            super(itemView);
            this.this$0 = adapter;
            this.name = name;
            this.check = check;
            itemView.setOnClickListener(view -> onClick(view));
        }

        @SuppressWarnings("unchecked")
        private void onClick(View view) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Object item = this$0.getItem(position);
            this$0.toggle(item);
            this$0.notifyItemChanged(position);
            if (this$0.itemClickHandler != null) {
                this$0.itemClickHandler.onItemClick(view, position, item);
            }
        }
    }
}
