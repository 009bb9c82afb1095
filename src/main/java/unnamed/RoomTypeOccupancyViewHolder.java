/*
 * Binds one room-type occupancy row: the room type name, a one-decimal occupancy percentage, a
 * signed change percentage and a colour indicator parsed from the item's colour code. A null item
 * passes null to each text setter and leaves the indicator transparent. The change text is then
 * rewritten to append the from-last-month label, which gets its own colour and font. This must
 * come after setSignedPercent, because it reads back the text that call produced.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;

public final class RoomTypeOccupancyViewHolder extends BaseViewHolder {

    public final ItemRevenueBinding binding;
    public final String lblFromLastMonth;

    public RoomTypeOccupancyViewHolder(ItemRevenueBinding binding, String lblFromLastMonth) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(lblFromLastMonth, "lblFromLastMonth");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.lblFromLastMonth = lblFromLastMonth;
    }

    @Override
    public void bind(Object data, Callback2 occupancyClickListener) {
        // Data of any other type throws ClassCastException; null passes the cast and is handled by
        // the null checks below.
        RoomTypesOccupancyItem occupancyItem = (RoomTypesOccupancyItem) data;

        binding.txtSourceName.setText(occupancyItem != null ? occupancyItem.getRoomType() : null);
        TextView txtOccupancyCount = (TextView) binding.txtRoomNights;
        Intrinsics.checkNotNullExpressionValue(txtOccupancyCount, "binding.txtBookingCount");
        ViewTextHelper.setOneDecimalPercent(txtOccupancyCount, occupancyItem != null ? occupancyItem.getOccupancyPercentage() : null);

        TextView txtPercentageFromLastMonth = (TextView) binding.txtPercentageSmall;
        Intrinsics.checkNotNullExpressionValue(txtPercentageFromLastMonth, "binding.txtPercentageSmall");
        ViewTextHelper.setSignedPercent(txtPercentageFromLastMonth, occupancyItem != null ? occupancyItem.getOccupancyChangePercentage() : null);

        String colorCode = occupancyItem != null ? occupancyItem.getColorCode() : null;
        // Transparent is the fallback for a missing code and for one Color.parseColor rejects:
        // "#4CAF50" parses to an opaque green, while a malformed string throws and is caught.
        int indicatorColor = Color.TRANSPARENT;
        if (colorCode != null) {
            try {
                indicatorColor = Color.parseColor(colorCode);
            } catch (IllegalArgumentException e) {
                indicatorColor = Color.TRANSPARENT;
            }
        }
        binding.colorIndicator.setBackgroundColor(indicatorColor);

        // If the view shows X and the label is L, the text becomes "X L", and L is the part styled
        // by the helper.
        String percentage = binding.txtPercentageSmall.getText() + " " + lblFromLastMonth;
        TextView txtPercentage = (TextView) binding.txtPercentageSmall;
        Intrinsics.checkNotNullExpressionValue(txtPercentage, "binding.txtPercentageSmall");
        ViewTextHelper.setSpannableHighlight(txtPercentage, percentage, lblFromLastMonth, R.color.grey500, R.font.manrope_medium);
    }

}
