/*
 * Routes a RecyclerView item click to one of three adapters, with kind deciding both how target is
 * cast and what runs. Kind 0 passes the item at the stored position to the adapter's optional
 * item-click function, kind 1 reports the position to the adapter's file listener, and any other
 * kind marks that position as the checked option and records the chosen option as a label. The
 * position is fixed when the handler is built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * kind must match the adapter passed: 0 for SelectableListAdapter, 1 for FileAdapter, anything
     * else for OptionsAdapter, or the cast in onClick throws ClassCastException.
     */
    public ClickHandler2(RecyclerView.Adapter bind, int position, int kind) {
        this.kind = kind;
        this.target = bind;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectableListAdapter selectableListAdapter = (SelectableListAdapter) this.target;
                int itemIndex = this.position;
                Intrinsics.requireNonNullParam(selectableListAdapter, "this$0");
                Function1 onItemClickListener = selectableListAdapter.onItemClickListener;
                // With no function set, the click is ignored.
                if (onItemClickListener != null) {
                    Object obj = selectableListAdapter.items.get(itemIndex);
                    Intrinsics.throwNpe(obj);
                    onItemClickListener.invoke(obj);
                }
                return;
            case 1:
                FileAdapter fileAdapter = (FileAdapter) this.target;
                int fileIndex = this.position;
                int holderPosition = FileAdapter.FileViewHolder.viewType;
                Intrinsics.requireNonNullParam(fileAdapter, "this$0");
                fileAdapter.listener.onFileClick(fileIndex);
                return;
            default:
                OptionsAdapter optionsAdapter = (OptionsAdapter) this.target;
                int optionIndex = this.position;
                Intrinsics.requireNonNullParam(optionsAdapter, "this$0");
                optionsAdapter.listener.setHidden(true);
                // Clicking the already checked option skips the full rebind but still records the
                // label. Example: selectedPosition 2, click on option 4 stores options.get(4)
                // under key 2.
                if (optionsAdapter.checkedPosition != optionIndex) {
                    optionsAdapter.checkedPosition = optionIndex;
                    optionsAdapter.notifyDataSetChanged();
                }
                optionsAdapter.labels.put(optionsAdapter.selectedPosition, optionsAdapter.options.get(optionsAdapter.checkedPosition));
                return;
        }
    }
}
