/*
 * Holds one final reference for each view of the monthly dashboard layout, so callers reach them
 * without repeated lookups. The constructor takes every view in field order and stores each one
 * unchanged. Nothing here checks for null, so whoever builds the object must have found every view
 * first. getRoot() returns the scroll view, which the ViewBinding contract treats as the layout's
 * top view.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

/**
 * Binding of fragment_monthly (the monthly dashboard): the section containers, their headers, the
 * revenue include and the value texts. MonthlyDashboardFragment looks the views up and builds it.
 */
public final class BookingDetailBinding implements ViewBinding {
    /**
     * The outermost view of the layout and the value that getRoot() returns.
     */
    public final NestedScrollView rootView;
    /**
     * This field, bookingSourcePB and occupancyProgressBar are held as the app's own
     * RoundCornerLinearLayout type, so callers can use that widget's members without a cast.
     */
    public final RoundCornerLinearLayout biProgressBar;
    /**
     * Section headers are held as nested SectionHeaderBinding objects rather than views. A
     * header's own children are reached through that binding, not through fields of this class.
     */
    public final SectionHeaderBinding bookingInformationHeader;
    public final SectionHeaderBinding bookingSourceHeader;
    public final RoundCornerLinearLayout bookingSourcePB;
    /**
     * The cl fields are ConstraintLayout containers, one each for booking information, booking
     * source, gross revenue, occupancy, property quality and room price.
     */
    public final ConstraintLayout clBookingInformation;
    public final ConstraintLayout clBookingSource;
    public final ConstraintLayout clGrossRevenue;
    public final ConstraintLayout clOccupancy;
    public final ConstraintLayout clPropertyQuality;
    public final ConstraintLayout clRoomPrice;
    /**
     * These two sections are typed as GridLayout, so callers can change their rows and columns
     * without a cast.
     */
    public final GridLayout glBookingInformation;
    public final GridLayout glOccupancy;
    public final SectionHeaderBinding grossRevenueHeader;
    /**
     * A nested binding for the net and gross revenue part. Its views are reached through
     * NetAndGrossRevenueBinding, not through fields here.
     */
    public final NetAndGrossRevenueBinding netAndGrossLayout;
    public final SectionHeaderBinding occupancyHeader;
    public final RoundCornerLinearLayout occupancyProgressBar;
    public final SectionHeaderBinding propertyQualityHeader;
    /**
     * The booking source list shows nothing until a caller sets an adapter and a layout manager on
     * it.
     */
    public final RecyclerView rcvBookingSource;
    public final SectionHeaderBinding roomPriceHeader;
    /**
     * The txt fields are plain TextView references grouped by a section prefix in their names.
     * Setting text on one changes the screen directly.
     */
    public final TextView txtAverageRateTitle;
    public final TextView txtAverageRateValue;
    public final TextView txtBiPercentage;
    public final TextView txtBiPercentageDesc;
    public final TextView txtBiTotalBookingTitle;
    public final TextView txtBiTotalBookingValue;
    public final TextView txtCurrentOccupancyDesc;
    public final TextView txtCurrentOccupancyPercentage;
    public final TextView txtCurrentOccupancyPercentageDesc;
    public final TextView txtCurrentOccupancyTitle;
    public final TextView txtCurrentOccupancyValue;
    public final TextView txtPropertyQualityTitle;
    public final TextView txtPropertyQualityValue;
    public final TextView txtRoomPercentage;
    public final TextView txtRoomPercentageDesc;
    public final TextView txtTotalPercentage;
    public final TextView txtTotalPercentageDesc;
    public final TextView txtTotalRoomTitle;
    public final TextView txtTotalRoomValue;
    /**
     * These four are typed only as View, so callers get no more than View's own members for them.
     */
    public final View viewBookingInfo;
    public final View viewGrossRevenue;
    public final View viewOccupancy;
    public final View viewRoomPrice;

    /**
     * Arguments must come in the same order as the fields. Swapping two of the same type, such as
     * two TextViews, still compiles but puts each text into the other's view.
     */
    public BookingDetailBinding(NestedScrollView rootView,
            RoundCornerLinearLayout biProgressBar,
            SectionHeaderBinding bookingInformationHeader,
            SectionHeaderBinding bookingSourceHeader,
            RoundCornerLinearLayout bookingSourcePB,
            ConstraintLayout clBookingInformation,
            ConstraintLayout clBookingSource,
            ConstraintLayout clGrossRevenue,
            ConstraintLayout clOccupancy,
            ConstraintLayout clPropertyQuality,
            ConstraintLayout clRoomPrice,
            GridLayout glBookingInformation,
            GridLayout glOccupancy,
            SectionHeaderBinding grossRevenueHeader,
            NetAndGrossRevenueBinding netAndGrossLayout,
            SectionHeaderBinding occupancyHeader,
            RoundCornerLinearLayout occupancyProgressBar,
            SectionHeaderBinding propertyQualityHeader,
            RecyclerView rcvBookingSource,
            SectionHeaderBinding roomPriceHeader,
            TextView txtAverageRateTitle,
            TextView txtAverageRateValue,
            TextView txtBiPercentage,
            TextView txtBiPercentageDesc,
            TextView txtBiTotalBookingTitle,
            TextView txtBiTotalBookingValue,
            TextView txtCurrentOccupancyDesc,
            TextView txtCurrentOccupancyPercentage,
            TextView txtCurrentOccupancyPercentageDesc,
            TextView txtCurrentOccupancyTitle,
            TextView txtCurrentOccupancyValue,
            TextView txtPropertyQualityTitle,
            TextView txtPropertyQualityValue,
            TextView txtRoomPercentage,
            TextView txtRoomPercentageDesc,
            TextView txtTotalPercentage,
            TextView txtTotalPercentageDesc,
            TextView txtTotalRoomTitle,
            TextView txtTotalRoomValue,
            View viewBookingInfo,
            View viewGrossRevenue,
            View viewOccupancy,
            View viewRoomPrice) {
        this.rootView = rootView;
        this.biProgressBar = biProgressBar;
        this.bookingInformationHeader = bookingInformationHeader;
        this.bookingSourceHeader = bookingSourceHeader;
        this.bookingSourcePB = bookingSourcePB;
        this.clBookingInformation = clBookingInformation;
        this.clBookingSource = clBookingSource;
        this.clGrossRevenue = clGrossRevenue;
        this.clOccupancy = clOccupancy;
        this.clPropertyQuality = clPropertyQuality;
        this.clRoomPrice = clRoomPrice;
        this.glBookingInformation = glBookingInformation;
        this.glOccupancy = glOccupancy;
        this.grossRevenueHeader = grossRevenueHeader;
        this.netAndGrossLayout = netAndGrossLayout;
        this.occupancyHeader = occupancyHeader;
        this.occupancyProgressBar = occupancyProgressBar;
        this.propertyQualityHeader = propertyQualityHeader;
        this.rcvBookingSource = rcvBookingSource;
        this.roomPriceHeader = roomPriceHeader;
        this.txtAverageRateTitle = txtAverageRateTitle;
        this.txtAverageRateValue = txtAverageRateValue;
        this.txtBiPercentage = txtBiPercentage;
        this.txtBiPercentageDesc = txtBiPercentageDesc;
        this.txtBiTotalBookingTitle = txtBiTotalBookingTitle;
        this.txtBiTotalBookingValue = txtBiTotalBookingValue;
        this.txtCurrentOccupancyDesc = txtCurrentOccupancyDesc;
        this.txtCurrentOccupancyPercentage = txtCurrentOccupancyPercentage;
        this.txtCurrentOccupancyPercentageDesc = txtCurrentOccupancyPercentageDesc;
        this.txtCurrentOccupancyTitle = txtCurrentOccupancyTitle;
        this.txtCurrentOccupancyValue = txtCurrentOccupancyValue;
        this.txtPropertyQualityTitle = txtPropertyQualityTitle;
        this.txtPropertyQualityValue = txtPropertyQualityValue;
        this.txtRoomPercentage = txtRoomPercentage;
        this.txtRoomPercentageDesc = txtRoomPercentageDesc;
        this.txtTotalPercentage = txtTotalPercentage;
        this.txtTotalPercentageDesc = txtTotalPercentageDesc;
        this.txtTotalRoomTitle = txtTotalRoomTitle;
        this.txtTotalRoomValue = txtTotalRoomValue;
        this.viewBookingInfo = viewBookingInfo;
        this.viewGrossRevenue = viewGrossRevenue;
        this.viewOccupancy = viewOccupancy;
        this.viewRoomPrice = viewRoomPrice;
    }

    /**
     * Returns the scroll view typed as NestedScrollView through a covariant return, so callers
     * need no cast from View.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
