/*
 * Each campaign is shown as a full-width image loaded through Glide. setItems swaps in the whole
 * list and redraws everything, and each bind attaches a fresh click listener that carries the item
 * bound at that moment.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belmelio.grow.app.data.model.response.GrowCampaigns;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the property's campaigns (GrowCampaigns) as their images; a tap picks the item's campaign for the selection handler
 * (through ChatClickListener case 2, which also blocks a second tap for 500 ms).
 */
public final class CampaignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CampaignSelectionHandler selectionHandler;
    /**
     * Starts empty so getItemCount works before setItems is called; setItems(null) also resets it
     * to empty.
     */
    public List<GrowCampaigns> items = new ArrayList<>();

    public CampaignAdapter(CampaignSelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    public void setItems(List<GrowCampaigns> newItems) {
        // The list passed in is kept as given, so later changes to it appear only after another
        // notify.
        items = newItems != null ? newItems : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // A WRAP_CONTENT height together with adjustViewBounds lets the image's aspect ratio set
        // the row height.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GrowCampaigns item = items.get(position);
        ImageView image = (ImageView) holder.itemView;
        // into(image) replaces any load still pending on a recycled holder, so an old image does
        // not land on the new row.
        Glide.with(image).load(item.getAttachmentUrl()).into(image);
        // A new listener is set on every bind, so a recycled view reports the campaign it shows
        // now.
        image.setOnClickListener(new ChatClickListener(this, item, 2));
    }
}
