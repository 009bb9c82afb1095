package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding of layout_total_occupancy: the total occupancy block (pie chart of occupied / vacant /
 * closed-out rooms with its labels and counts), included as totalOccupancyView.
 */
public final class OccupancyTotals implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView lblTotalOccupancy;
    public final PieChart occupancyStatusChart;
    public final TextView totalOccupancyPercentageTV;
    public final TextView lblOccupied;
    public final TextView lblTotalOccupied;
    public final TextView lblVacant;
    public final TextView lblTotalVacant;
    public final TextView lblCloseOut;
    public final TextView lblTotalCloseOut;
    public final TextView lblTotalRooms;

    public OccupancyTotals(ConstraintLayout root, TextView lblTotalOccupancy, PieChart occupancyStatusChart,
            TextView totalOccupancyPercentageTV, TextView lblOccupied, TextView lblTotalOccupied, TextView lblVacant,
            TextView lblTotalVacant, TextView lblCloseOut, TextView lblTotalCloseOut, TextView lblTotalRooms) {
        this.root = root;
        this.lblTotalOccupancy = lblTotalOccupancy;
        this.occupancyStatusChart = occupancyStatusChart;
        this.totalOccupancyPercentageTV = totalOccupancyPercentageTV;
        this.lblOccupied = lblOccupied;
        this.lblTotalOccupied = lblTotalOccupied;
        this.lblVacant = lblVacant;
        this.lblTotalVacant = lblTotalVacant;
        this.lblCloseOut = lblCloseOut;
        this.lblTotalCloseOut = lblTotalCloseOut;
        this.lblTotalRooms = lblTotalRooms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /** Binds the included block; throws naming the first view the layout lacks. */
    public static OccupancyTotals bind(View view) {
        int[] ids = {R.id.lblTotalOccupancy, R.id.occupancyStatusChart, R.id.totalOccupancyPercentageTV, R.id.lblOccupied,
                R.id.lblTotalOccupied, R.id.lblVacant, R.id.lblTotalVacant, R.id.lblCloseOut, R.id.lblTotalCloseOut, R.id.lblTotalRooms};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new OccupancyTotals((ConstraintLayout) view, (TextView) views[0], (PieChart) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9]);
    }
}
