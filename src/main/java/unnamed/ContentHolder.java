/*
 * Holds the views of the inbox screen, each set once in the constructor and never reassigned, so a
 * fresh inflation needs a fresh instance; getRoot hands back the root passed first. Two of the
 * fields are nested bindings rather than views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the inbox screen (fragment_inbox): the request list, its three filter chips, the empty
 * state with the send-inquiry buttons, and the user guide views (anchors dummy1..dummy4, tip, card and
 * overlay). The inflated root is the SwipeRefreshLayout itself.
 */
public final class ContentHolder implements ViewBinding {
    /**
     * This has the same type as swipeRefreshLayout below; the constructor takes the two as
     * separate arguments and does not check whether they are one view.
     */
    public final SwipeRefreshLayout root;
    public final TextView allIssueCategoryFilterTV;
    public final TextView allStatusFilterTV;
    public final TextView allTimeFilterTV;
    public final View dummy1;
    public final View dummy2;
    public final View dummy3;
    public final View dummy4;
    public final HorizontalScrollView filterScroller;
    /**
     * A nested binding: the guide's own views are reached through it, not through fields here.
     */
    public final UserGuideBinding inboxUserGuide;
    public final TextView noDataTV;
    public final ConstraintLayout parent;
    public final Button sendInquiryBtn;
    public final MaterialButton sendInquiryFB;
    public final AppCompatTextView subTitleTV;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView ticketListRV;
    public final AppCompatTextView titleTV;
    /**
     * Also a nested binding, through which the overlay's views are reached.
     */
    public final OverlayBinding transparentView;
    public final ImageView userGuideTip;

    /**
     * Arguments are positional and many share a type (three filter TextViews, four dummy Views,
     * two AppCompatTextViews), so swapping two of one type still compiles but binds the wrong
     * views; callers must pass them in field order.
     */
    public ContentHolder(SwipeRefreshLayout root, TextView allIssueCategoryFilterTV, TextView allStatusFilterTV,
            TextView allTimeFilterTV, View dummy1, View dummy2, View dummy3, View dummy4,
            HorizontalScrollView filterScroller, UserGuideBinding inboxUserGuide, TextView noDataTV,
            ConstraintLayout parent, Button sendInquiryBtn, MaterialButton sendInquiryFB, AppCompatTextView subTitleTV,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView ticketListRV, AppCompatTextView titleTV,
            OverlayBinding transparentView, ImageView userGuideTip) {
        this.root = root;
        this.allIssueCategoryFilterTV = allIssueCategoryFilterTV;
        this.allStatusFilterTV = allStatusFilterTV;
        this.allTimeFilterTV = allTimeFilterTV;
        this.dummy1 = dummy1;
        this.dummy2 = dummy2;
        this.dummy3 = dummy3;
        this.dummy4 = dummy4;
        this.filterScroller = filterScroller;
        this.inboxUserGuide = inboxUserGuide;
        this.noDataTV = noDataTV;
        this.parent = parent;
        this.sendInquiryBtn = sendInquiryBtn;
        this.sendInquiryFB = sendInquiryFB;
        this.subTitleTV = subTitleTV;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.ticketListRV = ticketListRV;
        this.titleTV = titleTV;
        this.transparentView = transparentView;
        this.userGuideTip = userGuideTip;
    }

    /**
     * Returns root typed as SwipeRefreshLayout, so callers need no cast to reach its refresh
     * methods.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
