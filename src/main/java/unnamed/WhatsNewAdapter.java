/*
 * Shows What's New items as full-width images in a RecyclerView. setItems replaces the backing
 * list and redraws every row, onCreateViewHolder builds a bare ImageView as the row, and
 * onBindViewHolder loads the item's attachment with Glide and attaches a click listener that
 * carries the adapter and the item.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belmelio.grow.app.data.model.response.WhatsNewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists What's New items (WhatsNewData) as their images; a tap picks the item's campaign for the selection handler
 * (through ChatClickListener case 4, which also blocks a second tap for 500 ms).
 */
public final class WhatsNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CampaignSelectionHandler selectionHandler;
    public final List<WhatsNewData> items = new ArrayList<>();

    public WhatsNewAdapter(CampaignSelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    public void setItems(List<WhatsNewData> newItems) {
        // Clearing before copying makes this a full replacement; passing null empties the list, so
        // getItemCount then returns 0.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Match-parent width together with adjustViewBounds lets the row's height follow the
        // loaded image's aspect ratio.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WhatsNewData item = items.get(position);
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(item.getAttachmentUrl()).into(image);
        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // click target.
        image.setOnClickListener(new ChatClickListener(this, item, 4));
    }
}
