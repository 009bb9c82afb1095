/*
 * View binding that serves several layouts, with bindingType telling which layout the root and the
 * four child slots belong to. inflate builds the sb_view_open_channel_ogtag layout as type 4. It
 * looks up the four required children in order and, if one is missing, names the first missing one
 * in the error. The second constructor fills the slots for a refreshable booking list as type 0.
 * getRoot returns the stored root as a View.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

/**
 * Holds the views of one of several layouts; bindingType tells which layout the fields belong to.
 */
public final class InflatedViewHolder implements ViewBinding {
    /**
     * 4 for the layout built by inflate and 0 for the booking list constructor; other values come
     * from callers of the general constructor.
     */
    public final int bindingType;
    /**
     * Stored as Object so one class can hold different root and child view types; getRoot casts
     * the root back to View.
     */
    public final Object rootView;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final Object fourthChild;

    public InflatedViewHolder(ViewGroup rootView, View firstChild, View secondChild, View thirdChild, View fourthChild,
            int bindingType) {
        this.bindingType = bindingType;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    public static InflatedViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false always returns the layout's own root, which the
        // lookups below search. The view is then added to the parent by hand if attachToParent is
        // set.
        View view = inflater.inflate(com.belmelio.grow.app.R.layout.sb_view_open_channel_ogtag, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId always holds the id being looked up, so the first lookup that returns null
        // falls through to the throw with that id.
        int missingId = ViewIds.ivOgImage;
        RoundCornerView ivOgImage = (RoundCornerView) ViewBindings.findChildViewById(view, missingId);
        if (ivOgImage != null) {
            missingId = ViewIds.tvOgDescription;
            AppCompatTextView tvOgDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (tvOgDescription != null) {
                missingId = ViewIds.tvOgTitle;
                AppCompatTextView tvOgTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (tvOgTitle != null) {
                    missingId = ViewIds.tvOgUrl;
                    AppCompatTextView tvOgUrl = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvOgUrl != null) {
                        // Children fill the slots in lookup order: image, description, title, then
                        // url.
                        return new InflatedViewHolder((ConstraintLayout) view, ivOgImage, tvOgDescription, tvOgTitle,
                                tvOgUrl, 4);
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message; it throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Slot order differs from parameter order here: srlBookings goes to firstChild, tvNoData to
     * secondChild, rvBookingList to thirdChild and the progress binding to fourthChild.
     */
    public InflatedViewHolder(SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvNoData,
            RecyclerView rvBookingList, SwipeRefreshLayout srlBookings, ItemBindingHolder progressBar) {
        bindingType = 0;
        rootView = swipeRefreshLayout;
        secondChild = tvNoData;
        thirdChild = rvBookingList;
        firstChild = srlBookings;
        fourthChild = progressBar;
    }

    @Override
    public android.view.View getRoot() {
        // Both constructors store a View subtype as root, so this cast succeeds for any holder
        // they build.
        return (android.view.View) rootView;
    }
}
