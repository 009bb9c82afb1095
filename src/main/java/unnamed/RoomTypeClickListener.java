package unnamed;

import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;

/** Told which room type of an occupancy list was clicked. */
public interface RoomTypeClickListener {
    void onRoomTypeClick(RoomTypesOccupancyItem item);
}
