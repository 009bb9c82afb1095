/*
 * Binds the views of the net and gross revenue layout. bind looks up eighteen child views by
 * resource id in a fixed order, stops on the first one that is absent, and hands the filled array
 * to the private constructor, which casts each slot to its field. The ids array and the
 * constructor's indices must match one to one: adding an id in one place but not the other shifts
 * every later cast and can throw ClassCastException. The root view must itself be a LinearLayout,
 * because bind casts it.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Binding of layout_net_and_gross_revenue, the revenue cards of the monthly dashboard: for gross and
 * net each, the title, total, change, description, the segment bar and the segment cards.
 */
public final class NetAndGrossRevenueBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayoutCompat grossProgressBar;
    public final LinearLayout grossProgressContainer;
    public final CardView grossRevenueCard;
    public final TextView grossRevenueDesc;
    public final TextView grossRevenueValue;
    public final GridLayout grossSegments;
    public final TextView grossWowPercent;
    public final TextView lblTotalGross;
    public final TextView lblTotalNet;
    public final LinearLayoutCompat netProgressBar;
    public final LinearLayout netProgressContainer;
    public final CardView netRevenueCard;
    public final TextView netRevenueDesc;
    public final TextView netRevenueValue;
    public final GridLayout netSegments;
    public final TextView netWowPercent;
    public final TextView totalGrossRevenue;
    public final TextView totalNetRevenue;

    /**
     * views comes from bind already checked for nulls. Indices 0 to 6 are the gross card, 7 and 8
     * the two total labels, 9 to 15 the net card, and 16 and 17 the two totals.
     */
    private NetAndGrossRevenueBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.grossProgressBar = (LinearLayoutCompat) views[0];
        this.grossProgressContainer = (LinearLayout) views[1];
        this.grossRevenueCard = (CardView) views[2];
        this.grossRevenueDesc = (TextView) views[3];
        this.grossRevenueValue = (TextView) views[4];
        this.grossSegments = (GridLayout) views[5];
        this.grossWowPercent = (TextView) views[6];
        this.lblTotalGross = (TextView) views[7];
        this.lblTotalNet = (TextView) views[8];
        this.netProgressBar = (LinearLayoutCompat) views[9];
        this.netProgressContainer = (LinearLayout) views[10];
        this.netRevenueCard = (CardView) views[11];
        this.netRevenueDesc = (TextView) views[12];
        this.netRevenueValue = (TextView) views[13];
        this.netSegments = (GridLayout) views[14];
        this.netWowPercent = (TextView) views[15];
        this.totalGrossRevenue = (TextView) views[16];
        this.totalNetRevenue = (TextView) views[17];
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each id is looked up under rootView in array order. For example, if R.id.netSegments is
     * absent, the loop stops at index 14 and throws NullPointerException naming that resource, so
     * a partly filled binding is never built.
     */
    public static NetAndGrossRevenueBinding bind(View rootView) {
        int[] ids = {R.id.grossProgressBar, R.id.grossProgressContainer, R.id.grossRevenueCard, R.id.grossRevenueDesc, R.id.grossRevenueValue, R.id.grossSegments, R.id.grossWowPercent, R.id.lblTotalGross, R.id.lblTotalNet, R.id.netProgressBar, R.id.netProgressContainer, R.id.netRevenueCard, R.id.netRevenueDesc, R.id.netRevenueValue, R.id.netSegments, R.id.netWowPercent, R.id.totalGrossRevenue, R.id.totalNetRevenue};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new NetAndGrossRevenueBinding((LinearLayout) rootView, views);
    }
}
