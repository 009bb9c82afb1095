/*
 * Holds direct references to the views of one chart screen, with a SwipeRefreshLayout as its root.
 * The constructor stores each view under a generic positional field and again under every alias
 * used elsewhere, so several fields point to the same object and a change made through one name
 * shows through the others. Nothing is looked up or checked here; the caller supplies every view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

public final class ChartScreenBinding implements ViewBinding {
   /**
    * The layout getRoot returns; swipeRefreshLayout is a separate constructor argument and may or
    * may not be the same object.
    */
   public final SwipeRefreshLayout rootView;
   public final RoundCornerLinearLayout roundCornerLinearLayout;
   public final RecyclerView recyclerView;
   public final TextView textView;
   public final TextView textView2;
   public final TextView textView3;
   public final ConstraintLayout constraintLayout;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final LineChart lineChart;
   public final TextView textView8;
   public final TextView textView9;
   public final TextView textView10;
   public final TextView textView11;
   public final TextView textView12;
   public final RecyclerView recyclerView2;
   public final TextView textView13;
   public final TextView textView14;
   public final SwipeRefreshLayout swipeRefreshLayout;
   public final OccupancyTotals occupancyTotals;
   public final TextView textView15;

   // The same views under the names the occupancy screen and its observers use.
   public final TextView tvRr;
   public final TextView tvOpen;
   public final TextView tvMtd;
   public final TextView tvYield;
   public final TextView roomTypeTitleTV;
   public final TextView roomTypeSubTitleTV;
   public final TextView tvTb;
   public final TextView tvFc;
   public final TextView tvHigh;
   public final TextView tvFcv;
   public final RoundCornerLinearLayout rbProgresS;
   public final RoundCornerLinearLayout roundCornerLayout;
   public final RecyclerView rvC;
   public final RecyclerView historyList;
   public final TextView txtNoData;
   public final TextView footerText;
   public final OccupancyTotals presenterBinding;
   public final OccupancyTotals totalOccupancyView;
   public final SwipeRefreshLayout refreshLayout;
   public final ConstraintLayout summaryLayout;
   public final LineChart chart;
   public final TextView volumeText;
   public final TextView closeText;
   public final TextView marketCapText;
   public final TextView lowText;

   /**
    * Arguments are bound by position and most share the TextView type, so swapping two still
    * compiles yet attaches every alias below to the wrong view.
    */
   public ChartScreenBinding(
      SwipeRefreshLayout rootView,
      RoundCornerLinearLayout roundCornerLinearLayout,
      RecyclerView recyclerView,
      TextView textView,
      TextView textView2,
      TextView textView3,
      ConstraintLayout constraintLayout,
      TextView textView4,
      TextView textView5,
      TextView textView6,
      TextView textView7,
      LineChart lineChart,
      TextView textView8,
      TextView textView9,
      TextView textView10,
      TextView textView11,
      TextView textView12,
      RecyclerView recyclerView2,
      TextView textView13,
      TextView textView14,
      SwipeRefreshLayout swipeRefreshLayout,
      OccupancyTotals occupancyTotals,
      TextView textView15
    ) {
        this.rootView = rootView;
        this.roundCornerLinearLayout = roundCornerLinearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.constraintLayout = constraintLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.lineChart = lineChart;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.recyclerView2 = recyclerView2;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.occupancyTotals = occupancyTotals;
        this.textView15 = textView15;
        // Each alias copies the reference from its parameter, and as all fields are final the
        // pairing is fixed for the binding's lifetime.
        this.tvRr = textView12;
        this.tvOpen = textView11;
        this.tvMtd = textView2;
        this.tvYield = textView;
        this.roomTypeTitleTV = textView14;
        this.roomTypeSubTitleTV = textView13;
        this.tvTb = textView3;
        this.tvFc = textView5;
        this.tvHigh = textView6;
        this.tvFcv = textView4;
        // rbProgresS and roundCornerLayout are both the single RoundCornerLinearLayout.
        this.rbProgresS = roundCornerLinearLayout;
        this.roundCornerLayout = roundCornerLinearLayout;
        this.rvC = recyclerView;
        this.historyList = recyclerView2;
        // txtNoData and footerText are one TextView, so text or visibility set for the empty state
        // also changes the footer.
        this.txtNoData = textView15;
        this.footerText = textView15;
        // presenterBinding and totalOccupancyView are the same OccupancyTotals.
        this.presenterBinding = occupancyTotals;
        this.totalOccupancyView = occupancyTotals;
        // refreshLayout follows the swipeRefreshLayout argument, not rootView.
        this.refreshLayout = swipeRefreshLayout;
        this.summaryLayout = constraintLayout;
        this.chart = lineChart;
        // The four summary texts run backwards through the numbering, from volumeText as
        // textView10 down to lowText as textView7.
        this.volumeText = textView10;
        this.closeText = textView9;
        this.marketCapText = textView8;
        this.lowText = textView7;
    }

   @Override
   public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
      return rootView;
   }
}
