package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.response.OccupancyData;
import com.belmelio.grow.app.data.model.response.OccupancyResponse;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The rooms behind one slice of the occupancy chart (occupied, vacant or closed out): per room
 * type, how many of its rooms are in that state for the day (daily) or the month (monthly), with a
 * bar for their share. Opened from the occupancy tab with the slice (IntentKeysHolder.TYPE), the
 * period type (FILTER_TYPE), the day (DATE) and the month's first day (MONTHLY_DATE).
 */
public final class OccupancyDetailActivity extends Hilt_OccupancyDetailActivity {
    public FiguresBinding binding;
    public String type;
    public NewDashboardViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FiguresBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.getRoot());
    }

    @Override
    public String[] getLabelKeys() {
        return new String[0];
    }

    @Override
    public void initUi() {
        type = getIntent().getStringExtra(IntentKeysHolder.TYPE);
        String titleKey = OccupancyFragment.VACANT.equals(type) ? "lbl_vacant" : OccupancyFragment.CLOSED_TYPE.equals(type) ? "lbl_close_out" : "oc_checked_in";
        getLabelUtils().getLabels(this, titleKey, "no_data_available", "data_rooms").observe(this, labels -> {
            getStringCache().put("title", labels.get(0));
            getStringCache().put("no_data_available", labels.get(1));
            getStringCache().put("data_rooms", labels.get(2));
            binding.figuresTitle.setText(labels.get(0));
        });
        viewModel = new ViewModelProvider(this).get(NewDashboardViewModel.class);
        viewModel.occupancy.observe(this, result -> {
            if (result instanceof Resource.Loading) {
                showLoading();
            } else if (result instanceof Resource.Error) {
                dismissProgressDialog();
                binding.clear(((Resource.Error) result).exception.getMessage());
            } else if (result instanceof Resource.Success) {
                dismissProgressDialog();
                Object data = ((Resource.Success<?>) result).data;
                showRooms(data instanceof OccupancyResponse ? ((OccupancyResponse) data).getData() : null);
            }
        });
        loadOccupancy();
    }

    /** Asks for the occupancy of the day, or of the whole month for the monthly view. */
    public void loadOccupancy() {
        String date = getIntent().getStringExtra(IntentKeysHolder.DATE);
        String start = date;
        String end = date;
        if ("monthly".equals(getIntent().getStringExtra(IntentKeysHolder.FILTER_TYPE))) {
            String monthly = getIntent().getStringExtra(IntentKeysHolder.MONTHLY_DATE);
            start = monthly != null ? monthly : date;
            end = endOfMonth(start);
        }
        viewModel.setStateEvent(new DashboardActions.FetchOccupancy(start, end));
    }

    /** The last day of the month of date ("yyyy-MM-dd"); date itself when it can't be read. */
    public static String endOfMonth(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return date;
        }
    }

    /** One row per room type: its rooms in this activity's state out of its rooms for sale. */
    public void showRooms(OccupancyData data) {
        binding.clear(getStringCache().get("no_data_available"));
        List<RoomTypesOccupancyItem> rooms = data != null && data.getRoomTypesOccupancy() != null
                ? (List<RoomTypesOccupancyItem>) (List<?>) data.getRoomTypesOccupancy() : null;
        if (rooms == null) {
            return;
        }
        String roomsLabel = getStringCache().get("data_rooms");
        for (RoomTypesOccupancyItem room : rooms) {
            if (room == null) {
                continue;
            }
            Integer count = OccupancyFragment.VACANT.equals(type) ? room.getVacant()
                    : OccupancyFragment.CLOSED_TYPE.equals(type) ? room.getClosedOutRooms() : room.getOccupiedRoomNights();
            int value = count != null ? count : 0;
            int total = room.getAvailableInventory() != null ? room.getAvailableInventory() : 0;
            binding.addRow(room.getRoomType(), value + " / " + total + " " + (roomsLabel != null ? roomsLabel : ""),
                    total > 0 ? value / (double) total : 0.0d, room.getColorCode());
        }
        binding.figuresEmpty.setVisibility(binding.figuresList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
