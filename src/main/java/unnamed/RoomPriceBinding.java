/*
 * Holds the views of the room price tab, so that code can fill in the average price, last week's
 * rate, the line chart and the room-type list without lookups. The constructor only stores the
 * views it is given, and getRoot returns the top swipe-refresh layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding of fragment_room_price (the room price tab of the dashboard detail screen); RoomPriceFragment looks the views up and builds it. root is the same view as rootView.
 */
public final class RoomPriceBinding implements ViewBinding {
    /**
     * This is the field getRoot returns.
     */
    public final SwipeRefreshLayout rootView;
    /**
     * It has no constructor parameter of its own and is filled from rootView.
     */
    public final SwipeRefreshLayout root;
    public final TextView currentPeriodTV;
    public final ConstraintLayout cvContent;
    public final ConstraintLayout cvRoomTypeList;
    public final TextView lastPeriodTV;
    public final LineChart lineChart;
    public final RecyclerView rcvRoomType;
    /**
     * This is passed separately from rootView; the constructor does not check whether the two are
     * the same view.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtAvgRoomPriceSubtitle;
    public final TextView txtAvgRoomPriceTitle;
    public final TextView txtLastWeekRoomRate;
    public final TextView txtLastWeekRoomRateDesc;
    public final TextView txtLastWeekRoomRateTitle;
    public final TextView txtNoData;
    public final TextView txtRoomPriceDesc;
    public final TextView txtRoomPricePercentage;
    public final TextView txtRoomTypePriceTitle;
    public final TextView txtRoomTypeTitle;
    public final TextView txtTotalRoomPrice;
    /**
     * The field keeps the layout's spelling "Seperator", so code that refers to it must use that
     * spelling.
     */
    public final View viewRoomPriceSeperator;

    /**
     * Each view is stored as passed, with no null checks, so the caller must supply every one in
     * this exact parameter order.
     */
    public RoomPriceBinding(SwipeRefreshLayout rootView, TextView currentPeriodTV, ConstraintLayout cvContent, ConstraintLayout cvRoomTypeList, TextView lastPeriodTV, LineChart lineChart, RecyclerView rcvRoomType, SwipeRefreshLayout swipeRefresh, TextView txtAvgRoomPriceSubtitle, TextView txtAvgRoomPriceTitle, TextView txtLastWeekRoomRate, TextView txtLastWeekRoomRateDesc, TextView txtLastWeekRoomRateTitle, TextView txtNoData, TextView txtRoomPriceDesc, TextView txtRoomPricePercentage, TextView txtRoomTypePriceTitle, TextView txtRoomTypeTitle, TextView txtTotalRoomPrice, View viewRoomPriceSeperator) {
        this.rootView = rootView;
        this.root = rootView;
        this.currentPeriodTV = currentPeriodTV;
        this.cvContent = cvContent;
        this.cvRoomTypeList = cvRoomTypeList;
        this.lastPeriodTV = lastPeriodTV;
        this.lineChart = lineChart;
        this.rcvRoomType = rcvRoomType;
        this.swipeRefresh = swipeRefresh;
        this.txtAvgRoomPriceSubtitle = txtAvgRoomPriceSubtitle;
        this.txtAvgRoomPriceTitle = txtAvgRoomPriceTitle;
        this.txtLastWeekRoomRate = txtLastWeekRoomRate;
        this.txtLastWeekRoomRateDesc = txtLastWeekRoomRateDesc;
        this.txtLastWeekRoomRateTitle = txtLastWeekRoomRateTitle;
        this.txtNoData = txtNoData;
        this.txtRoomPriceDesc = txtRoomPriceDesc;
        this.txtRoomPricePercentage = txtRoomPricePercentage;
        this.txtRoomTypePriceTitle = txtRoomTypePriceTitle;
        this.txtRoomTypeTitle = txtRoomTypeTitle;
        this.txtTotalRoomPrice = txtTotalRoomPrice;
        this.viewRoomPriceSeperator = viewRoomPriceSeperator;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
