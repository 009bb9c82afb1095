package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the list adapters whose rows show translated labels: holds the items and the label map
 * (labelMap, also read as labels) and binds each BaseViewHolder row to its item and the listener.
 */
public abstract class LabelledListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HashMap<String, String> labelMap = new HashMap<>();
    public final HashMap<String, String> labels = labelMap;
    public final ArrayList<Object> items = new ArrayList<>();
    public Callback2 listener;

    /** Replaces the rows; a null list clears them. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<Object, Callback2>) holder).bind(items.get(position), listener);
        }
    }
}
