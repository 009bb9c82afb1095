/*
 * Gathers the views of a booking filter form into public final fields so a fragment can read them
 * without further lookups. The constructor only copies its twenty-one arguments and checks none of
 * them for null or type. getRoot returns the NestedScrollView that holds the rest. Nothing in this
 * class wires listeners or reads the entered values.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_data_filters, looked up by OverlayFilterFragment.onCreateView.
 */
public final class FragmentDataFiltersBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final Button applyBtn;
    public final EditText bookingIdET;
    /**
     * Each filter RecyclerView has a MaterialTextView title field with the same prefix:
     * bookingSource, bookingStatus, clubMembershipRevenue and paymentStatus.
     */
    public final RecyclerView bookingSourceFilterRV;
    public final MaterialTextView bookingSourceTitleTV;
    public final RecyclerView bookingStatusFilterRV;
    public final MaterialTextView bookingStatusTitleTV;
    public final MaterialTextView checkInDateTitleTV;
    public final AppCompatImageButton closeIB;
    public final RecyclerView clubMembershipRevenueFilterRV;
    public final MaterialTextView clubMembershipRevenueTitleTV;
    /**
     * fromDate and toDate are text views, and each has a matching CardView field (fromDateCard,
     * toDateCard).
     */
    public final MaterialTextView fromDate;
    public final CardView fromDateCard;
    public final RecyclerView paymentStatusFilterRV;
    public final MaterialTextView paymentStatusTitleTV;
    public final MaterialTextView resetTV;
    public final CardView searchCard;
    public final MaterialTextView searchTitleTV;
    public final MaterialTextView titleTV;
    public final MaterialTextView toDate;
    public final CardView toDateCard;

    /**
     * After rootView, the parameters follow the field names in alphabetical order. Ten of them are
     * MaterialTextView and four are RecyclerView, so swapping two arguments of one type still
     * compiles and silently binds the wrong view.
     */
    public FragmentDataFiltersBinding(NestedScrollView rootView, Button applyBtn, EditText bookingIdET, RecyclerView bookingSourceFilterRV, MaterialTextView bookingSourceTitleTV, RecyclerView bookingStatusFilterRV, MaterialTextView bookingStatusTitleTV, MaterialTextView checkInDateTitleTV, AppCompatImageButton closeIB, RecyclerView clubMembershipRevenueFilterRV, MaterialTextView clubMembershipRevenueTitleTV, MaterialTextView fromDate, CardView fromDateCard, RecyclerView paymentStatusFilterRV, MaterialTextView paymentStatusTitleTV, MaterialTextView resetTV, CardView searchCard, MaterialTextView searchTitleTV, MaterialTextView titleTV, MaterialTextView toDate, CardView toDateCard) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.bookingIdET = bookingIdET;
        this.bookingSourceFilterRV = bookingSourceFilterRV;
        this.bookingSourceTitleTV = bookingSourceTitleTV;
        this.bookingStatusFilterRV = bookingStatusFilterRV;
        this.bookingStatusTitleTV = bookingStatusTitleTV;
        this.checkInDateTitleTV = checkInDateTitleTV;
        this.closeIB = closeIB;
        this.clubMembershipRevenueFilterRV = clubMembershipRevenueFilterRV;
        this.clubMembershipRevenueTitleTV = clubMembershipRevenueTitleTV;
        this.fromDate = fromDate;
        this.fromDateCard = fromDateCard;
        this.paymentStatusFilterRV = paymentStatusFilterRV;
        this.paymentStatusTitleTV = paymentStatusTitleTV;
        this.resetTV = resetTV;
        this.searchCard = searchCard;
        this.searchTitleTV = searchTitleTV;
        this.titleTV = titleTV;
        this.toDate = toDate;
        this.toDateCard = toDateCard;
    }

    @Override
    public NestedScrollView getRoot() {
        // The return type is NestedScrollView rather than View, so callers get the scroll
        // container's API without a cast.
        return rootView;
    }
}
