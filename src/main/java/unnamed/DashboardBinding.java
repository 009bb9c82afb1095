package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout;

/**
 * Holds the dashboard's views, plus nested binding objects (statsItem, cardItemOne, netAndGross,
 * reactionList, headerBinding and others) whose own views are reached through those objects. All
 * fields are final and set only in the constructor.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * rootSwipeRefresh and swipeRefresh are two separate fields of the same type, filled from
     * different constructor arguments.
     */
    public final SwipeRefreshLayout rootSwipeRefresh;
    public final TextView titleText;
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
    public final ConstraintLayout secondStatItem;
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
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView footerText;
    public final AppCompatTextView badgeText;
    public final TextView summaryText;
    public final TextView detailText;
    public final DashboardHeaderBinding headerBinding;

    /**
     * Arguments are positional, and many share a type: eight TextViews, seven AppCompatTextViews,
     * and several Views and ConstraintLayouts. Swapping two of them still compiles, so callers
     * must follow this exact order. Some arguments, such as statsContainer, scrollView and the
     * spacer views, are accepted without being stored in a field.
     */
    public DashboardBinding(SwipeRefreshLayout rootSwipeRefresh, TextView titleText, TextView subtitleText,
            AppCompatTextView headerText, ConstraintLayout firstStatItem, ConstraintLayout statsContainer,
            TextView valueText, TextView emptyText, AppCompatTextView hintText, View statsDivider,
            GridLayout statsGrid, StatsItemBinding statsItem, StatsItemSecondBinding statsItemSecond,
            CardItemBinding cardItemOne, CardItemSecondBinding cardLayout, ImageView arrowIcon,
            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
            ConstraintLayout secondStatItem, CardItemBinding cardItemTwo, CardItemSecondBinding footerLayout,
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
}
