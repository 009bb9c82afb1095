/*
 * Groups the views of a property review screen into public final fields for the code that fills
 * them: rating texts, three filter texts, a line chart, three lists and a no-data state. The
 * constructor copies its thirty-three arguments as given and checks none of them. getRoot returns
 * the ConstraintLayout root. Pull-to-refresh lives in a separate swipeRefresh field, not on the
 * root, so refresh handling must go through that field.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_property_review, named by their ids.
 */
public final class FragmentPropertyReviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView filterAllRating;
    public final TextView filterAllStatus;
    public final TextView filterAllTime;
    /**
     * filterSV is a HorizontalScrollView, and the filterAll texts are separate fields, so each
     * text can be reached without searching the scroll view.
     */
    public final HorizontalScrollView filterSV;
    public final ImageView imgPropertyRating;
    /**
     * llOpportunityLost uses the AppCompat LinearLayoutCompat type, while noDataView is a plain
     * LinearLayout; passing one where the other is expected fails to compile.
     */
    public final LinearLayoutCompat llOpportunityLost;
    /**
     * noDataView is a LinearLayout and noDataTV is a separate TextView field, so the text and its
     * container can each be reached without looking one up inside the other.
     */
    public final NestedScrollView nestedScroll;
    public final TextView noDataTV;
    public final LinearLayout noDataView;
    public final TextView opportunityLostDescTv;
    public final TextView opportunityLostTitleTv;
    public final TextView opportunityLostValueTv;
    public final TextView propertyHighlightDescTv;
    public final TextView propertyHighlightTitleTv;
    public final TextView propertyRatingDescTv;
    public final TextView propertyRatingTextTv;
    public final TextView propertyRatingTv;
    public final TextView propertyRatingValueTv;
    public final TextView propertyReviewTitleTv;
    public final TextView propertyTopIssueTitleTv;
    public final TextView propertyTopTitleTv;
    public final TextView propertyTotalRatingTv;
    public final TextView ratingDescTv;
    public final TextView ratingTitleTv;
    /**
     * reviewLineChart has the chart library's LineChart type, so the chart API is available with
     * no cast.
     */
    public final LineChart reviewLineChart;
    public final RecyclerView reviewRCV;
    /**
     * swipeRefresh is a field of its own and is distinct from the ConstraintLayout root returned
     * by getRoot.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView topPropertyIssueRCV;
    public final RecyclerView topPropertyRCV;
    /**
     * These three are plain View fields that expose only the View API; any subclass method would
     * need a cast.
     */
    public final View viewOpportunityLostTop;
    public final View viewPropertyReviewBottom;
    public final View viewPropertyReviewTop;

    /**
     * After root, the parameters follow the field names in alphabetical order. Nineteen are
     * TextView and three are RecyclerView, so swapping two of one type still compiles and binds
     * the wrong view without any error.
     */
    public FragmentPropertyReviewBinding(ConstraintLayout root, TextView filterAllRating, TextView filterAllStatus, TextView filterAllTime, HorizontalScrollView filterSV, ImageView imgPropertyRating, LinearLayoutCompat llOpportunityLost, NestedScrollView nestedScroll, TextView noDataTV, LinearLayout noDataView, TextView opportunityLostDescTv, TextView opportunityLostTitleTv, TextView opportunityLostValueTv, TextView propertyHighlightDescTv, TextView propertyHighlightTitleTv, TextView propertyRatingDescTv, TextView propertyRatingTextTv, TextView propertyRatingTv, TextView propertyRatingValueTv, TextView propertyReviewTitleTv, TextView propertyTopIssueTitleTv, TextView propertyTopTitleTv, TextView propertyTotalRatingTv, TextView ratingDescTv, TextView ratingTitleTv, LineChart reviewLineChart, RecyclerView reviewRCV, SwipeRefreshLayout swipeRefresh, RecyclerView topPropertyIssueRCV, RecyclerView topPropertyRCV, View viewOpportunityLostTop, View viewPropertyReviewBottom, View viewPropertyReviewTop) {
        this.root = root;
        this.filterAllRating = filterAllRating;
        this.filterAllStatus = filterAllStatus;
        this.filterAllTime = filterAllTime;
        this.filterSV = filterSV;
        this.imgPropertyRating = imgPropertyRating;
        this.llOpportunityLost = llOpportunityLost;
        this.nestedScroll = nestedScroll;
        this.noDataTV = noDataTV;
        this.noDataView = noDataView;
        this.opportunityLostDescTv = opportunityLostDescTv;
        this.opportunityLostTitleTv = opportunityLostTitleTv;
        this.opportunityLostValueTv = opportunityLostValueTv;
        this.propertyHighlightDescTv = propertyHighlightDescTv;
        this.propertyHighlightTitleTv = propertyHighlightTitleTv;
        this.propertyRatingDescTv = propertyRatingDescTv;
        this.propertyRatingTextTv = propertyRatingTextTv;
        this.propertyRatingTv = propertyRatingTv;
        this.propertyRatingValueTv = propertyRatingValueTv;
        this.propertyReviewTitleTv = propertyReviewTitleTv;
        this.propertyTopIssueTitleTv = propertyTopIssueTitleTv;
        this.propertyTopTitleTv = propertyTopTitleTv;
        this.propertyTotalRatingTv = propertyTotalRatingTv;
        this.ratingDescTv = ratingDescTv;
        this.ratingTitleTv = ratingTitleTv;
        this.reviewLineChart = reviewLineChart;
        this.reviewRCV = reviewRCV;
        this.swipeRefresh = swipeRefresh;
        this.topPropertyIssueRCV = topPropertyIssueRCV;
        this.topPropertyRCV = topPropertyRCV;
        this.viewOpportunityLostTop = viewOpportunityLostTop;
        this.viewPropertyReviewBottom = viewPropertyReviewBottom;
        this.viewPropertyReviewTop = viewPropertyReviewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The return type is ConstraintLayout, so layout-specific calls on the root need no cast.
        return root;
    }
}
