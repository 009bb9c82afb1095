package unnamed;

import androidx.annotation.NonNull;

import com.belmelio.grow.app.data.model.market.LivePriceCategoryDetail;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names the live price pager's tabs after the room types of the category, one tab per detail;
 * kind tells the screen that uses it (17, the live price details).
 */
public final class RoomTypeTabAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<LivePriceCategoryDetail> details;
    public final int kind;

    public RoomTypeTabAdapter(List<LivePriceCategoryDetail> details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        LivePriceCategoryDetail detail = this.details.get(position);
        tab.setText(detail == null ? "" : detail.getRoomName());
    }
}
