/*
 * Inflates activity_red_partner_home and resolves ten child views by id, stopping with an
 * exception at the first missing one. inflate fills an id array and a parallel View array, and the
 * private constructor casts each slot to its field by position. The root itself is the
 * SwipeRefreshLayout that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of activity_red_partner_home (RedPartnerHomeActivity), each looked up once in inflate.
 */
public final class ActivityRedPartnerHomeBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView propertyNameTv;
    public final AppCompatImageView imgDropDown;
    public final AppCompatImageView chatIcon;
    public final AppCompatTextView totalOccupancyLabelTv;
    public final AppCompatTextView totalOccupancyTv;
    public final AppCompatTextView bookingsCard;
    public final AppCompatTextView secondCard;
    public final AppCompatTextView arrivingTitleTv;
    public final AppCompatTextView seeAllTv;
    public final FragmentContainerView arrivingBookingFragmentContainer;

    /**
     * The views array must follow the order of ids in inflate, index 0 propertyNameTv through
     * index 9 the fragment container; reordering either side gives a ClassCastException or a field
     * bound to the wrong view.
     */
    private ActivityRedPartnerHomeBinding(SwipeRefreshLayout root, View[] views) {
        this.swipeRefresh = root;
        this.propertyNameTv = (AppCompatTextView) views[0];
        this.imgDropDown = (AppCompatImageView) views[1];
        this.chatIcon = (AppCompatImageView) views[2];
        this.totalOccupancyLabelTv = (AppCompatTextView) views[3];
        this.totalOccupancyTv = (AppCompatTextView) views[4];
        this.bookingsCard = (AppCompatTextView) views[5];
        this.secondCard = (AppCompatTextView) views[6];
        this.arrivingTitleTv = (AppCompatTextView) views[7];
        this.seeAllTv = (AppCompatTextView) views[8];
        this.arrivingBookingFragmentContainer = (FragmentContainerView) views[9];
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }

    public static ActivityRedPartnerHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is not attached, so the caller must install it,
        // for example through setContentView.
        View root = inflater.inflate(R.layout.activity_red_partner_home, null, false);
        int[] ids = {R.id.propertyNameTv, R.id.imgDropDown, R.id.chatIcon, R.id.totalOccupancyLabelTv, R.id.totalOccupancyTv, R.id.bookingsCard, R.id.secondCard, R.id.arrivingTitleTv, R.id.seeAllTv, R.id.arrivingBookingFragmentContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message names the missing view through getResourceName, so it points at the
                // layout id rather than a raw number.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // This cast holds only while the layout's root element is a SwipeRefreshLayout; any other
        // root throws ClassCastException.
        return new ActivityRedPartnerHomeBinding((SwipeRefreshLayout) root, views);
    }
}
