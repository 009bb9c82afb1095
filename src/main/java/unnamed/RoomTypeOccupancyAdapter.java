/*
 * Shows one RecyclerView row per room type, with the room type name, its available inventory count
 * and a pie chart splitting occupied, vacant and closed-out rooms. Label text comes from a static
 * map keyed by strings such as "lbl_occupied", which the adapter's constructor fills from its own
 * labelMap. onCreateViewHolder inflates the row layout, finds its three required child views and
 * wraps them in an OccupancyViewHolder. bind then fills that holder from one
 * RoomTypesOccupancyItem, turning any missing count into 0. Because the map is static, every
 * holder shares it.
 */
package unnamed;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class RoomTypeOccupancyAdapter extends LabelledListAdapter {
    /**
     * Row holder that keeps the view binding and redraws every label, count, chart slice and click
     * listener on each bind, so a recycled row shows nothing from its previous item.
     */
    public static final class OccupancyViewHolder extends BaseViewHolder {
        public static final OccupancyViewHolder companion = null;
        /** The same shared reference, under the name other decompiled callers read it by. */
        public static final OccupancyViewHolder INSTANCE = companion;
        /**
         * A missing key gives null, and setText(null) leaves that label blank.
         */
        public static HashMap<String, String> labels = new HashMap<>();
        public static WeakReference<ItemRoomTypeOccupancyBinding> bindingRef;
        public final ItemRoomTypeOccupancyBinding binding;

        public OccupancyViewHolder(ItemRoomTypeOccupancyBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
            this.binding = binding;
        }

        @Override
        public void bind(Object item, Callback2 callback) {
            RoomTypesOccupancyItem model = (RoomTypesOccupancyItem) item;
            // Chart styling is applied on every bind, before any data is set.
            ChartStyler.stylePieChart(this.binding.totalOccupancyView.occupancyStatusChart);
            this.binding.totalOccupancyView.lblTotalOccupancy.setText(labels.get("total_occupancy"));
            this.binding.totalOccupancyView.lblOccupied.setText(labels.get("lbl_occupied"));
            this.binding.totalOccupancyView.lblVacant.setText(labels.get("lbl_vacant"));
            this.binding.totalOccupancyView.lblCloseOut.setText(labels.get("lbl_close_out"));
            this.binding.titleTV.setText(model != null ? model.getRoomType() : null);
            TextView valueView = this.binding.valueTV;
            StringBuilder sb = new StringBuilder();
            // The available inventory, or 0 when absent, is written first and then passed with the
            // "lbl_rn" label to InstanceFactory.appendAndSetText for valueTV.
            sb.append(model != null && model.getAvailableInventory() != null ? model.getAvailableInventory() : 0);
            InstanceFactory.appendAndSetText(sb, labels.get("lbl_rn"), valueView);
            this.binding.totalOccupancyView.lblTotalOccupancy.setText(labels.get("total_occupancy"));
            TextView totalRoomsView = this.binding.totalOccupancyView.lblTotalRooms;
            // The lblTotalRooms value comes from getAvailableInventory, the same count shown in
            // valueTV.
            Integer availableInventory = model != null ? model.getAvailableInventory() : null;
            totalRoomsView.setText(String.valueOf(availableInventory != null ? availableInventory : 0));
            TextView totalOccupiedView = this.binding.totalOccupancyView.lblTotalOccupied;
            Integer occupiedRoomNights = model != null ? model.getOccupiedRoomNights() : null;
            totalOccupiedView.setText(String.valueOf(occupiedRoomNights != null ? occupiedRoomNights : 0));
            TextView totalVacantView = this.binding.totalOccupancyView.lblTotalVacant;
            Integer vacant = model != null ? model.getVacant() : null;
            totalVacantView.setText(String.valueOf(vacant != null ? vacant : 0));
            TextView totalCloseOutView = this.binding.totalOccupancyView.lblTotalCloseOut;
            Integer closedOutRooms = model != null ? model.getClosedOutRooms() : null;
            totalCloseOutView.setText(String.valueOf(closedOutRooms != null ? closedOutRooms : 0));
            // Slices are added in a fixed order of occupied, vacant and closed-out. An item with
            // 30 occupied, 10 vacant and null closed-out gives entries 30, 10 and 0.
            ArrayList<PieEntry> arrayList = new ArrayList<>();
            String occupiedLabel = labels.get("lbl_occupied");
            if ((model != null ? model.getOccupiedRoomNights() : null) != null) {
                // The Integer count is widened to the float value that PieEntry takes.
                arrayList.add(new PieEntry(model.getOccupiedRoomNights().intValue(), occupiedLabel));
            } else {
                arrayList.add(new PieEntry(0.0f, occupiedLabel));
            }
            String vacantLabel = labels.get("lbl_vacant");
            if ((model != null ? model.getVacant() : null) != null) {
                arrayList.add(new PieEntry(model.getVacant().intValue(), vacantLabel));
            } else {
                arrayList.add(new PieEntry(0.0f, vacantLabel));
            }
            String closeOutLabel = labels.get("lbl_close_out");
            if ((model != null ? model.getClosedOutRooms() : null) != null) {
                arrayList.add(new PieEntry(model.getClosedOutRooms().intValue(), closeOutLabel));
            } else {
                arrayList.add(new PieEntry(0.0f, closeOutLabel));
            }
            // An empty label is passed for the data set, because each slice carries its own label.
            PieDataSet dataSet = new PieDataSet(arrayList, "");
            int blue = ContextCompat.getColor(this.binding.root.getContext(), R.color.blue);
            Context context = this.binding.root.getContext();
            // Green and yellow become null when the context is null, and listOfNotNull then drops
            // them.
            Integer green = context != null ? Integer.valueOf(ContextCompat.getColor(context, R.color.green400)) : null;
            Context context2 = this.binding.root.getContext();
            Integer yellow = context2 != null ? Integer.valueOf(ContextCompat.getColor(context2, R.color.yellow400)) : null;
            // Colours are matched to slices by position, so occupied is blue, vacant green and
            // closed-out yellow; if any colour is dropped, the list holds fewer colours than there
            // are slices.
            dataSet.setColors(CollectionsKt.listOfNotNull(new Integer[]{blue, green, yellow}));
            // No gap is drawn between slices, and a selected slice moves out by 5 units.
            dataSet.setSliceSpace(0.0f);
            dataSet.setSelectionShift(5.0f);
            dataSet.setValueLineVariableLength(false);
            PieData chartData = new PieData(dataSet);
            // ChartValueFormatter controls how the value on each slice is written.
            chartData.setValueFormatter(new ChartValueFormatter());
            this.binding.totalOccupancyView.occupancyStatusChart.setData(chartData);
            // Each label and the value view get a new listener holding this holder and the current
            // model, so taps act on the item last bound.
            this.binding.totalOccupancyView.lblOccupied.setOnClickListener(new ActionClickListener3(this, model, 4));
            this.binding.totalOccupancyView.lblVacant.setOnClickListener(new ChatClickListener(this, model, 3));
            this.binding.totalOccupancyView.lblCloseOut.setOnClickListener(new ClickHandler(this, model, 1));
            // invalidate makes the chart redraw with the data set above.
            this.binding.totalOccupancyView.occupancyStatusChart.invalidate();
            this.binding.valueTV.setOnClickListener(new ClickActionListener(this, model, 2));
        }
    }

    public RoomTypeOccupancyAdapter() {
        // Every view holder reads the labels of the latest adapter.
        OccupancyViewHolder.labels = labelMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent for layout parameters but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_type_occupancy, parent, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view that was not found. If titleTV is found but totalOccupancyView is not, the message
        // names totalOccupancyView.
        int i = R.id.titleTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTV);
        if (textView != null) {
            i = R.id.totalOccupancyView;
            View totalOccupancyView = ViewBindings.findChildViewById(view, R.id.totalOccupancyView);
            if (totalOccupancyView != null) {
                OccupancyTotals totals = OccupancyTotals.bind(totalOccupancyView);
                i = R.id.valueTV;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.valueTV);
                if (textView2 != null) {
                    return new OccupancyViewHolder(new ItemRoomTypeOccupancyBinding((ConstraintLayout) view, textView, totals, textView2));
                }
            }
        }
        // Reached only when any one of the three required child views is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}
