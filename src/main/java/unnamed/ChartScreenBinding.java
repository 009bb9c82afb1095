package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

/**
 * Holds the views of one chart screen layout so callers reach them without repeated lookups. Every
 * field is final and assigned once, in the constructor.
 */
public final class ChartScreenBinding implements ViewBinding {
   public final SwipeRefreshLayout rootView;
   public final RoundCornerLinearLayout contributeRoomTypeProgress;
   public final RecyclerView contributeRoomTypeRV;
   public final TextView contributeRoomTypeSubTitleTV;
   public final TextView contributeRoomTypeTitleTV;
   public final TextView currentPeriodTV;
   public final ConstraintLayout cvContent;
   public final TextView lastPeriodSubTitleTV;
   public final TextView lastPeriodTV;
   public final TextView lastPeriodTitleTV;
   public final TextView lastPeriodValueTV;
   public final LineChart lineChart;
   public final TextView occupancyDetailsTV;
   public final TextView occupancyPercentageChangeTV;
   public final TextView occupancyPercentageTV;
   public final TextView occupancySubTitleTV;
   public final TextView occupancyTitleTV;
   public final RecyclerView roomTypeRV;
   public final TextView roomTypeSubTitleTV;
   public final TextView roomTypeTitleTV;
   public final SwipeRefreshLayout refreshLayout;
   /**
    * OccupancyTotals is stored like the plain views and is not checked here.
    */
   public final OccupancyTotals totalOccupancyView;
   public final TextView txtNoData;

   /**
    * Arguments map to fields purely by position. Swapping two TextView arguments still compiles
    * but binds the wrong views, so keep this order matched to the call site.
    */
   public ChartScreenBinding(
      SwipeRefreshLayout rootView,
      RoundCornerLinearLayout contributeRoomTypeProgress,
      RecyclerView contributeRoomTypeRV,
      TextView contributeRoomTypeSubTitleTV,
      TextView contributeRoomTypeTitleTV,
      TextView currentPeriodTV,
      ConstraintLayout cvContent,
      TextView lastPeriodSubTitleTV,
      TextView lastPeriodTV,
      TextView lastPeriodTitleTV,
      TextView lastPeriodValueTV,
      LineChart lineChart,
      TextView occupancyDetailsTV,
      TextView occupancyPercentageChangeTV,
      TextView occupancyPercentageTV,
      TextView occupancySubTitleTV,
      TextView occupancyTitleTV,
      RecyclerView roomTypeRV,
      TextView roomTypeSubTitleTV,
      TextView roomTypeTitleTV,
      SwipeRefreshLayout refreshLayout,
      OccupancyTotals totalOccupancyView,
      TextView txtNoData
    ) {
        // No argument is checked, so a missing view is stored as null and fails only when it is
        // first used.
        this.rootView = rootView;
        this.contributeRoomTypeProgress = contributeRoomTypeProgress;
        this.contributeRoomTypeRV = contributeRoomTypeRV;
        this.contributeRoomTypeSubTitleTV = contributeRoomTypeSubTitleTV;
        this.contributeRoomTypeTitleTV = contributeRoomTypeTitleTV;
        this.currentPeriodTV = currentPeriodTV;
        this.cvContent = cvContent;
        this.lastPeriodSubTitleTV = lastPeriodSubTitleTV;
        this.lastPeriodTV = lastPeriodTV;
        this.lastPeriodTitleTV = lastPeriodTitleTV;
        this.lastPeriodValueTV = lastPeriodValueTV;
        this.lineChart = lineChart;
        this.occupancyDetailsTV = occupancyDetailsTV;
        this.occupancyPercentageChangeTV = occupancyPercentageChangeTV;
        this.occupancyPercentageTV = occupancyPercentageTV;
        this.occupancySubTitleTV = occupancySubTitleTV;
        this.occupancyTitleTV = occupancyTitleTV;
        this.roomTypeRV = roomTypeRV;
        this.roomTypeSubTitleTV = roomTypeSubTitleTV;
        this.roomTypeTitleTV = roomTypeTitleTV;
        this.refreshLayout = refreshLayout;
        this.totalOccupancyView = totalOccupancyView;
        this.txtNoData = txtNoData;
    }

   @Override
   public SwipeRefreshLayout getRoot() {
      return this.rootView;
   }
}
