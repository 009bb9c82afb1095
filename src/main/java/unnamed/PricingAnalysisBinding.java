/*
 * Holds the views of the pricing tab layout as final fields, with getRoot returning rootView. The
 * constructor stores each view it is given, then points the nine alias fields at some of those
 * same views. An alias is the same object, not a copy, so text set through either name lands on
 * one view. Two of the nested fields are bindings of included layouts rather than views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.belmelio.grow.app.ui.widget.VerticalTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding of fragment_pricing_analysis (the market analysis pricing tab); PricingAnalysisFragment looks the views up and builds it. Some views are also reached under the names the screen's labels go to (recommendedActionTv, propertyPositionTv, ...).
 */
public final class PricingAnalysisBinding implements ViewBinding {
    /**
     * Returned by getRoot as the fragment's view. swipeRefresh has the same type and is stored
     * separately; whether both are one object depends on what the caller passes.
     */
    public final SwipeRefreshLayout rootView;
    public final ImageView userGuideTip;
    public final TextView bottomRateLineCTv;
    public final LineChart bottomRateLineChart;
    public final VerticalTextView bottomRateLineVerticalTv;
    public final TextView bottomRateOrDescTv;
    public final TextView bottomRateOrTv;
    public final TextView bottomRateTv;
    public final View livePricingDummyView;
    public final LinearLayoutCompat llBottomRateLc;
    public final LinearLayout llRecommendationAction;
    public final ConstraintLayout marketAnalysisCl;
    /**
     * Binding of an included layout; its own views are reached through it.
     */
    public final CardItemBinding marketAnalysisUserGuide;
    public final TextView occupancyTv;
    public final VerticalTextView percentOccupancyVerticalTv;
    public final LineChart propertyPositionLc;
    public final TextView propertyPositionTitle;
    public final TextView raTitle;
    public final RecyclerView rcvRecommendedAction;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView timeRangeTv;
    /**
     * Binding of another included layout, held in the same way as marketAnalysisUserGuide.
     */
    public final CardItemSecondBinding transparentView;
    public final View viewDashed;
    public final View viewDashedLine;
    public final View viewTime;
    public final TextView xAxisLabel;
    public final VerticalTextView yAxisLabel;

    // The same views under the names the screen's labels go to.
    public final TextView recommendedActionTv;
    public final TextView propertyPositionTv;
    public final TextView percentOccupancyTv;
    public final TextView bottomRateValueTv;
    public final TextView bottomRateGraphTitleTv;
    public final TextView bottomRateGraphDescTv;
    public final TextView lineClassificationTv;
    public final TextView bottomRateLabelTv;
    public final TextView occupancyTabTv;

    /**
     * Arguments are matched to fields by position only. Several neighbours share a type, such as
     * bottomRateOrDescTv, bottomRateOrTv and bottomRateTv, so swapping two of them still compiles
     * but binds the wrong views.
     */
    public PricingAnalysisBinding(SwipeRefreshLayout rootView, ImageView userGuideTip, TextView bottomRateLineCTv, LineChart bottomRateLineChart, VerticalTextView bottomRateLineVerticalTv, TextView bottomRateOrDescTv, TextView bottomRateOrTv, TextView bottomRateTv, View livePricingDummyView, LinearLayoutCompat llBottomRateLc, LinearLayout llRecommendationAction, ConstraintLayout marketAnalysisCl, CardItemBinding marketAnalysisUserGuide, TextView occupancyTv, VerticalTextView percentOccupancyVerticalTv, LineChart propertyPositionLc, TextView propertyPositionTitle, TextView raTitle, RecyclerView rcvRecommendedAction, SwipeRefreshLayout swipeRefresh, TextView timeRangeTv, CardItemSecondBinding transparentView, View viewDashed, View viewDashedLine, View viewTime, TextView xAxisLabel, VerticalTextView yAxisLabel) {
        this.rootView = rootView;
        this.userGuideTip = userGuideTip;
        this.bottomRateLineCTv = bottomRateLineCTv;
        this.bottomRateLineChart = bottomRateLineChart;
        this.bottomRateLineVerticalTv = bottomRateLineVerticalTv;
        this.bottomRateOrDescTv = bottomRateOrDescTv;
        this.bottomRateOrTv = bottomRateOrTv;
        this.bottomRateTv = bottomRateTv;
        this.livePricingDummyView = livePricingDummyView;
        this.llBottomRateLc = llBottomRateLc;
        this.llRecommendationAction = llRecommendationAction;
        this.marketAnalysisCl = marketAnalysisCl;
        this.marketAnalysisUserGuide = marketAnalysisUserGuide;
        this.occupancyTv = occupancyTv;
        this.percentOccupancyVerticalTv = percentOccupancyVerticalTv;
        this.propertyPositionLc = propertyPositionLc;
        this.propertyPositionTitle = propertyPositionTitle;
        this.raTitle = raTitle;
        this.rcvRecommendedAction = rcvRecommendedAction;
        this.swipeRefresh = swipeRefresh;
        this.timeRangeTv = timeRangeTv;
        this.transparentView = transparentView;
        this.viewDashed = viewDashed;
        this.viewDashedLine = viewDashedLine;
        this.viewTime = viewTime;
        this.xAxisLabel = xAxisLabel;
        this.yAxisLabel = yAxisLabel;
        // Aliases are assigned from the constructor parameters, so each one holds the same view as
        // its main field: raTitle, propertyPositionTitle and so on.
        this.recommendedActionTv = raTitle;
        this.propertyPositionTv = propertyPositionTitle;
        // This alias and bottomRateValueTv hold VerticalTextView objects typed as TextView. Code
        // that needs VerticalTextView's own methods should use percentOccupancyVerticalTv and
        // bottomRateLineVerticalTv.
        this.percentOccupancyTv = percentOccupancyVerticalTv;
        this.bottomRateValueTv = bottomRateLineVerticalTv;
        // The graph title and description aliases point at bottomRateTv and bottomRateOrDescTv,
        // while bottomRateLabelTv points at bottomRateOrTv.
        this.bottomRateGraphTitleTv = bottomRateTv;
        this.bottomRateGraphDescTv = bottomRateOrDescTv;
        this.lineClassificationTv = bottomRateLineCTv;
        this.bottomRateLabelTv = bottomRateOrTv;
        // The occupancy tab text shares its view with xAxisLabel, so setting either changes the
        // axis label.
        this.occupancyTabTv = xAxisLabel;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns rootView, never swipeRefresh, even if the two differ.
        return this.rootView;
    }
}
