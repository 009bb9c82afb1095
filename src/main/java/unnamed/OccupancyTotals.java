/*
 * Holds the views of the total occupancy block, looked up by id in an already inflated view tree.
 * bind finds thirteen child views in a fixed order and fails on the first one that is missing. It
 * then passes them by position to the constructor, which stores each view under its layout name
 * and again under alias fields. Aliases point to the same view objects, so a change made through
 * one name shows through every other name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding of layout_total_occupancy: the total occupancy block (pie chart of occupied / vacant /
 * closed-out rooms with its labels, counts and tappable legend rows), included as
 * totalOccupancyView. The screens and their observers reach the same views under several names.
 */
public final class OccupancyTotals implements ViewBinding {
    /**
     * bind casts the bound view itself to ConstraintLayout, so the included layout's root must be
     * one.
     */
    public final ConstraintLayout root;
    public final TextView lblTotalOccupancy;
    public final PieChart occupancyStatusChart;
    public final TextView totalOccupancyPercentageTV;
    public final TextView lblTotalRooms;
    /**
     * The three click areas are the only views with no alias field.
     */
    public final LinearLayout occupiedClickArea;
    public final TextView lblOccupied;
    public final TextView lblTotalOccupied;
    public final LinearLayout vacantClickArea;
    public final TextView lblVacant;
    public final TextView lblTotalVacant;
    public final LinearLayout closeOutClickArea;
    public final TextView lblCloseOut;
    public final TextView lblTotalCloseOut;

    // The same views under the other names they are read by.
    public final TextView presentTitleTV;
    /**
     * tvO, tvV and tvCo alias the legend labels lblOccupied, lblVacant and lblCloseOut, not the
     * count views.
     */
    public final TextView tvO;
    public final TextView tvV;
    public final TextView tvCo;
    /**
     * pieChart, occupancyChart and occupancyIndicator all hold occupancyStatusChart.
     */
    public final PieChart pieChart;
    public final PieChart occupancyChart;
    public final PieChart occupancyIndicator;
    /**
     * occupancyPercentageText and totalRoomCount alias totalOccupancyPercentageTV and
     * lblTotalRooms.
     */
    public final TextView occupancyPercentageText;
    public final TextView totalRoomCount;
    /**
     * occupiedText, vacantText and closedText hold the count views lblTotalOccupied,
     * lblTotalVacant and lblTotalCloseOut.
     */
    public final TextView occupiedText;
    public final TextView vacantText;
    public final TextView closedText;

    public OccupancyTotals(ConstraintLayout root, TextView lblTotalOccupancy, PieChart occupancyStatusChart,
            TextView totalOccupancyPercentageTV, TextView lblTotalRooms, LinearLayout occupiedClickArea, TextView lblOccupied,
            TextView lblTotalOccupied, LinearLayout vacantClickArea, TextView lblVacant, TextView lblTotalVacant,
            LinearLayout closeOutClickArea, TextView lblCloseOut, TextView lblTotalCloseOut) {
        this.root = root;
        this.lblTotalOccupancy = lblTotalOccupancy;
        this.occupancyStatusChart = occupancyStatusChart;
        this.totalOccupancyPercentageTV = totalOccupancyPercentageTV;
        this.lblTotalRooms = lblTotalRooms;
        this.occupiedClickArea = occupiedClickArea;
        this.lblOccupied = lblOccupied;
        this.lblTotalOccupied = lblTotalOccupied;
        this.vacantClickArea = vacantClickArea;
        this.lblVacant = lblVacant;
        this.lblTotalVacant = lblTotalVacant;
        this.closeOutClickArea = closeOutClickArea;
        this.lblCloseOut = lblCloseOut;
        this.lblTotalCloseOut = lblTotalCloseOut;
        // Each alias is assigned from the same parameter as its source field, so both refer to one
        // view.
        this.presentTitleTV = lblTotalOccupancy;
        this.tvO = lblOccupied;
        this.tvV = lblVacant;
        this.tvCo = lblCloseOut;
        this.pieChart = occupancyStatusChart;
        this.occupancyChart = occupancyStatusChart;
        this.occupancyIndicator = occupancyStatusChart;
        this.occupancyPercentageText = totalOccupancyPercentageTV;
        this.totalRoomCount = lblTotalRooms;
        this.occupiedText = lblTotalOccupied;
        this.vacantText = lblTotalVacant;
        this.closedText = lblTotalCloseOut;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /** Binds the included block; throws naming the first view the layout lacks. */
    public static OccupancyTotals bind(View view) {
        // The order of these ids must match the indexes in the constructor call below. For
        // example, views[1] is cast to PieChart, so reordering one list without the other binds
        // the wrong view or throws ClassCastException.
        int[] ids = {R.id.lblTotalOccupancy, R.id.occupancyStatusChart, R.id.totalOccupancyPercentageTV, R.id.lblTotalRooms,
                R.id.occupiedClickArea, R.id.lblOccupied, R.id.lblTotalOccupied, R.id.vacantClickArea, R.id.lblVacant,
                R.id.lblTotalVacant, R.id.closeOutClickArea, R.id.lblCloseOut, R.id.lblTotalCloseOut};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the children of view, which is why the root's own id is
            // not in the list.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing view, and getResourceName puts that id's
                // full resource name in the message.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new OccupancyTotals((ConstraintLayout) view, (TextView) views[0], (PieChart) views[1], (TextView) views[2],
                (TextView) views[3], (LinearLayout) views[4], (TextView) views[5], (TextView) views[6], (LinearLayout) views[7],
                (TextView) views[8], (TextView) views[9], (LinearLayout) views[10], (TextView) views[11], (TextView) views[12]);
    }
}
