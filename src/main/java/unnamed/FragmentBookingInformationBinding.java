/*
 * Holds the views of one booking information layout as final fields, filled once by the
 * constructor and never reassigned, so each field points to the same view for the binding's whole
 * life. Callers read the fields directly to fill and show the tab, and getRoot hands back the top
 * view to whoever attaches the layout.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_booking_information (the booking information tab of the dashboard detail screen); BookingInformationFragment looks the views up and builds it.
 */
public final class FragmentBookingInformationBinding implements ViewBinding {
    /**
     * The top view of the layout, which getRoot returns; it is typed as the pull-to-refresh layout
     * rather than as a plain View.
     */
    public final SwipeRefreshLayout rootView;
    public final RoundCornerLinearLayout bookingInfoProgress;
    public final TextView bookingInformationSubTitleTV;
    public final TextView bookingInformationTitleTV;
    /**
     * Not a view but a nested binding of an included layout, so its own views are reached through
     * that binding's fields.
     */
    public final ReactionUserListBinding bookingSourceHeader;
    public final ConstraintLayout clBookingInformation;
    public final ConstraintLayout clBookingSource;
    public final ConstraintLayout cvTotalBooking;
    public final GridLayout glBookingInformation;
    public final RecyclerView rcvBookingSource;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tbTabLayout;
    public final TextView txtNoData;
    public final TextView txtTotalBooking;
    public final TextView txtTotalBookingPercentage;
    public final TextView txtTotalBookingSubtitle;
    public final TextView txtTotalBookingTitle;
    public final View viewTabLayoutSeperator;
    public final ViewPager2 vpTotalBooking;

    /**
     * Stores each argument as given, with no null check or lookup, so the caller must pass the
     * views in this parameter order. Swapping two views of the same type, such as two of the
     * TextViews, would still compile but would put the wrong text in each.
     */
    public FragmentBookingInformationBinding(SwipeRefreshLayout rootView, RoundCornerLinearLayout bookingInfoProgress, TextView bookingInformationSubTitleTV, TextView bookingInformationTitleTV, ReactionUserListBinding bookingSourceHeader, ConstraintLayout clBookingInformation, ConstraintLayout clBookingSource, ConstraintLayout cvTotalBooking, GridLayout glBookingInformation, RecyclerView rcvBookingSource, SwipeRefreshLayout swipeRefresh, TabLayout tbTabLayout, TextView txtNoData, TextView txtTotalBooking, TextView txtTotalBookingPercentage, TextView txtTotalBookingSubtitle, TextView txtTotalBookingTitle, View viewTabLayoutSeperator, ViewPager2 vpTotalBooking) {
        this.rootView = rootView;
        this.bookingInfoProgress = bookingInfoProgress;
        this.bookingInformationSubTitleTV = bookingInformationSubTitleTV;
        this.bookingInformationTitleTV = bookingInformationTitleTV;
        this.bookingSourceHeader = bookingSourceHeader;
        this.clBookingInformation = clBookingInformation;
        this.clBookingSource = clBookingSource;
        this.cvTotalBooking = cvTotalBooking;
        this.glBookingInformation = glBookingInformation;
        this.rcvBookingSource = rcvBookingSource;
        this.swipeRefresh = swipeRefresh;
        this.tbTabLayout = tbTabLayout;
        this.txtNoData = txtNoData;
        this.txtTotalBooking = txtTotalBooking;
        this.txtTotalBookingPercentage = txtTotalBookingPercentage;
        this.txtTotalBookingSubtitle = txtTotalBookingSubtitle;
        this.txtTotalBookingTitle = txtTotalBookingTitle;
        this.viewTabLayoutSeperator = viewTabLayoutSeperator;
        this.vpTotalBooking = vpTotalBooking;
    }

    /**
     * Narrows the return type from View to SwipeRefreshLayout, so callers get the refresh layout
     * without a cast.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
