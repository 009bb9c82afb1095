/*
 * Collects the dashboard screen's views into one object, built by bind() from fourteen ids under
 * the home layout, and bind fails on the first id it cannot find. The constructor takes every
 * dashboard view, including several it does not keep. bind passes null for most of them and fills
 * only the root, four text views, the hint, the caption, the rating card and the third stat item.
 * The home's extra views are assigned after construction, which is why they are the only non-final
 * fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

/**
 * Holds the dashboard's views, plus nested binding objects (statsItem, cardItemOne, netAndGross,
 * reactionList, headerBinding and others) whose own views are reached through those objects. The
 * home screen's own views (the extras below the constructor's fields) are set by bind().
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Set from bind's root view cast to SwipeRefreshLayout, so the home layout's root must be that
     * type or bind throws ClassCastException.
     */
    public final SwipeRefreshLayout rootSwipeRefresh;
    public final TextView titleText;
    /**
     * bind leaves this null, like every field below that it does not set, so after inflate only
     * the fields bind fills hold views.
     */
    public final TextView subtitleText;
    public final AppCompatTextView headerText;
    public final ConstraintLayout firstStatItem;
    public final TextView valueText;
    public final TextView emptyText;
    public final AppCompatTextView hintText;
    public final GridLayout statsGrid;
    public final StatsItemBinding statsItem;
    public final StatsItemSecondBinding statsItemSecond;
    public final CardItemBinding cardItemOne;
    public final CardItemSecondBinding cardLayout;
    public final ImageView arrowIcon;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    /**
     * Built by bind from the homeHeaderCard view through HomeRatingCardBinding.bind.
     */
    public final HomeRatingCardBinding secondStatItem;
    public final CardItemBinding cardItemTwo;
    public final CardItemSecondBinding footerLayout;
    public final ImageView dividerIcon;
    public final NetAndGrossBinding netAndGross;
    public final TextView captionText;
    public final View innerDivider;
    public final ReactionUserListBinding reactionList;
    public final RoundCornerLinearLayout roundedContainer;
    public final TextView contentText;
    public final ConstraintLayout thirdStatItem;
    public final View footerDivider;
    public final ReactionUserListBinding secondaryReactionList;
    /**
     * A separate field from rootSwipeRefresh that bind leaves null; the refresh layout bind
     * actually fills is rootSwipeRefresh.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView footerText;
    public final AppCompatTextView badgeText;
    public final TextView summaryText;
    public final TextView detailText;
    public final DashboardHeaderBinding headerBinding;

    /** The home screen's views: the content include, the buttons, the icon and the first-use guide. */
    public HomeContentBinding contentInclude;
    public TextView buttonPrimary;
    public ImageView iconView;
    public View moreButton;
    public View inboxButton;
    public View marketAnalysisCard;
    public View userGuide;

    /**
     * Arguments are stored under matching names, except statsContainer, statsDivider, scrollView,
     * fourthStatItem, bottomDivider and the three spacers, which are accepted but not kept.
     */
    public DashboardBinding(SwipeRefreshLayout rootSwipeRefresh, TextView titleText, TextView subtitleText,
            AppCompatTextView headerText, ConstraintLayout firstStatItem, ConstraintLayout statsContainer,
            TextView valueText, TextView emptyText, AppCompatTextView hintText, View statsDivider,
            GridLayout statsGrid, StatsItemBinding statsItem, StatsItemSecondBinding statsItemSecond,
            CardItemBinding cardItemOne, CardItemSecondBinding cardLayout, ImageView arrowIcon,
            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
            HomeRatingCardBinding secondStatItem, CardItemBinding cardItemTwo, CardItemSecondBinding footerLayout,
            ImageView dividerIcon, NestedScrollView scrollView, NetAndGrossBinding netAndGross, TextView captionText,
            View innerDivider, ReactionUserListBinding reactionList, RoundCornerLinearLayout roundedContainer,
            TextView contentText, ConstraintLayout thirdStatItem, View footerDivider, ConstraintLayout fourthStatItem,
            ReactionUserListBinding secondaryReactionList, View bottomDivider, SwipeRefreshLayout swipeRefresh,
            AppCompatTextView footerText, AppCompatTextView badgeText, TextView summaryText, TextView detailText,
            View topSpacer, View middleSpacer, View bottomSpacer, DashboardHeaderBinding headerBinding) {
        this.rootSwipeRefresh = rootSwipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.firstStatItem = firstStatItem;
        this.valueText = valueText;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.statsGrid = statsGrid;
        this.statsItem = statsItem;
        this.statsItemSecond = statsItemSecond;
        this.cardItemOne = cardItemOne;
        this.cardLayout = cardLayout;
        this.arrowIcon = arrowIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.secondStatItem = secondStatItem;
        this.cardItemTwo = cardItemTwo;
        this.footerLayout = footerLayout;
        this.dividerIcon = dividerIcon;
        this.netAndGross = netAndGross;
        this.captionText = captionText;
        this.innerDivider = innerDivider;
        this.reactionList = reactionList;
        this.roundedContainer = roundedContainer;
        this.contentText = contentText;
        this.thirdStatItem = thirdStatItem;
        this.footerDivider = footerDivider;
        this.secondaryReactionList = secondaryReactionList;
        this.swipeRefresh = swipeRefresh;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.headerBinding = headerBinding;
    }

    @Override
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return rootSwipeRefresh;
    }

    /** The pull to refresh of the whole screen. */
    public SwipeRefreshLayout getRefreshLayout() {
        return rootSwipeRefresh;
    }

    /** The scrolling content with the campaigns carousel (the content include). */
    public HomeContentBinding getInnerBinding() {
        return contentInclude;
    }

    /**
     * The view is inflated with no parent, so its root is not attached, and then bound; a layout
     * lacking any of bind's ids throws NullPointerException.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    /**
     * Binds the home layout. It carries the figures (title, hint, value, caption, empty text), the
     * header card and the home's own views; the stats grids, guide cards, reaction lists and
     * other dashboard parts are not in it and stay null.
     */
    public static DashboardBinding bind(View root) {
        // bind and the constructor call below read views[i] by position, so inserting or
        // reordering an id shifts every later index.
        int[] ids = {R.id.homeHeaderCard, R.id.thirdStatItem, R.id.titleText, R.id.hintText, R.id.valueText,
                R.id.captionText, R.id.emptyText, R.id.contentInclude, R.id.buttonPrimary, R.id.iconView,
                R.id.moreButton, R.id.inboxButton, R.id.marketAnalysisCard, R.id.userGuide};
        // This fails before any binding exists and names the first missing id in array order.
        View[] views = requireViews(root, ids);
        // Arguments are matched by position: titleText is views[2], valueText views[4], emptyText
        // views[6], hintText views[3] (which must be an AppCompatTextView), the rating card comes
        // from views[0], captionText is views[5] and thirdStatItem views[1]; all others are null.
        DashboardBinding binding = new DashboardBinding((SwipeRefreshLayout) root, (TextView) views[2], null,
                null, null, null, (TextView) views[4], (TextView) views[6], (AppCompatTextView) views[3], null,
                null, null, null, null, null, null, null, null, null,
                HomeRatingCardBinding.bind(views[0]), null, null, null, null, null, (TextView) views[5],
                null, null, null, null, (ConstraintLayout) views[1], null, null, null, null, null,
                null, null, null, null, null, null, null, null);
        // views[7] is handed to HomeContentBinding.bind rather than stored as a plain view.
        binding.contentInclude = HomeContentBinding.bind(views[7]);
        binding.buttonPrimary = (TextView) views[8];
        binding.iconView = (ImageView) views[9];
        // These four are kept as plain View, so bind requires no particular widget type for them.
        binding.moreButton = views[10];
        binding.inboxButton = views[11];
        binding.marketAnalysisCard = views[12];
        binding.userGuide = views[13];
        return binding;
    }

    /** Finds each id under root; a missing one fails with its resource name, as generated bindings do. */
    static View[] requireViews(View root, int[] ids) {
        View[] views = new View[ids.length];
        // Works in id order and stops at the first null; an empty ids array gives an empty array
        // without touching root.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName throws Resources.NotFoundException when root's resources do not
                // know the id, and that exception would then be thrown in place of this one.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }
}
