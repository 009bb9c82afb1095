/*
 * Inflates item_live_price_room_type for each row and fills its name and price views from one
 * LivePriceCategoryDetail per position. The holder finds both views once, and each bind only sets
 * their text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.market.LivePriceCategoryDetail;

import java.util.List;

/**
 * The live price of each room type of a category: its name and its price with the currency
 * symbol. A null entry shows an empty row.
 */
public final class LivePriceRoomTypeAdapter extends RecyclerView.Adapter<LivePriceRoomTypeAdapter.RoomTypeViewHolder> {
    public final List<LivePriceCategoryDetail> details;

    public LivePriceRoomTypeAdapter(List<LivePriceCategoryDetail> details) {
        this.details = details;
    }

    @Override
    public RoomTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_price_room_type, parent, false);
        return new RoomTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomTypeViewHolder holder, int position) {
        LivePriceCategoryDetail detail = this.details.get(position);
        // Both texts are cleared rather than left alone, so a recycled row never shows an earlier
        // detail.
        if (detail == null) {
            holder.roomName.setText("");
            holder.roomPrice.setText("");
            return;
        }
        holder.roomName.setText(detail.getRoomName());
        String symbol = detail.getCurrencySymbol() == null ? "" : detail.getCurrencySymbol();
        String price = detail.getRoomPrice() == null ? "" : detail.getRoomPrice();
        // For example, symbol "Rp" and price "500" give "Rp 500". A null or empty symbol gives
        // just "500", and with both missing the text is empty.
        holder.roomPrice.setText(symbol.isEmpty() ? price : symbol + " " + price);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for a position.
        return this.details == null ? 0 : this.details.size();
    }

    public static final class RoomTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView roomName;
        public final TextView roomPrice;

        public RoomTypeViewHolder(View itemView) {
            super(itemView);
            this.roomName = itemView.findViewById(R.id.roomNameTV);
            this.roomPrice = itemView.findViewById(R.id.roomPriceTV);
        }
    }
}
