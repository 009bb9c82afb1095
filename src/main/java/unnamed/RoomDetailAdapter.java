package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.data.model.response.RoomDetailsRevenue;

import java.util.List;

/**
 * The gross revenue screen's room list: one item_revenue row per room (colour dot, room name,
 * total revenue, and the signed change of the total revenue in percent).
 */
public final class RoomDetailAdapter extends RecyclerView.Adapter<RoomDetailAdapter.RoomViewHolder> {
    public final List<RoomDetailsRevenue> rooms;

    public RoomDetailAdapter(List<RoomDetailsRevenue> rooms) {
        this.rooms = rooms;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(ItemRevenueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        RoomDetailsRevenue room = rooms.get(position);
        ItemRevenueBinding binding = holder.binding;
        binding.txtSourceName.setText(room.getRoom_name());
        String total = room.getTotal_revenue();
        binding.txtRoomNights.setText(total == null || total.isEmpty() ? "-" : total);
        ViewTextHelper.setSignedPercent(binding.txtPercentageSmall, room.getTotale_revenue_change_percentage());
        String color = room.getColor_code();
        if (color != null && !color.isEmpty()) {
            try {
                binding.colorIndicator.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException badColor) {
                // A colour the API sends in another form leaves the row's default dot.
            }
        }
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    public static final class RoomViewHolder extends RecyclerView.ViewHolder {
        public final ItemRevenueBinding binding;

        public RoomViewHolder(ItemRevenueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
