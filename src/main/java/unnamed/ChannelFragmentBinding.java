/*
 * Holds direct references to the views of a channel screen so callers can reach each one as a
 * field instead of looking it up. The constructor receives every view already resolved and assigns
 * it to a final field, and getRoot hands back the outer ConstraintLayout. Two of the fields,
 * toolbar and progressBinding, are typed as other binding classes, so the views inside them are
 * reached through those objects.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChannelFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionSubText;

    @NonNull
    public final TextView actionText;

    /**
     * Typed as CardItemSecondBinding rather than a view, so it is not itself a View and is reached
     * as a nested object.
     */
    @NonNull
    public final CardItemSecondBinding toolbar;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View centerDivider;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final TextView memberText;

    /**
     * Like toolbar, this holds a binding object rather than a view.
     */
    @NonNull
    public final CardItemBinding progressBinding;

    /**
     * SwipeRefreshLayout is the androidx pull-to-refresh container.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final CardView titleCard;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position only; swapping two of the same type, such as two TextViews
     * or two Views, still compiles but wires the wrong view to a field, so callers must keep this
     * exact order.
     */
    public ChannelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Space topSpace, @NonNull Space startSpace, @NonNull View leftDivider,
            @NonNull View topDivider, @NonNull View rightDivider, @NonNull View bottomDivider, @NonNull View centerDivider,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout, @NonNull View endSpace, @NonNull TextView titleText,
            @NonNull CardView titleCard,@NonNull TextView subtitleText, @NonNull TextView countText, @NonNull TextView memberText,
            @NonNull LinearLayout actionLayout, @NonNull TextView actionText, @NonNull TextView actionSubText, @NonNull CardView imageCard,
            @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView emptyText, @NonNull ConstraintLayout spareLayout, @NonNull TextView errorText, @NonNull CardItemSecondBinding toolbar,
            @NonNull CardItemBinding progressBinding, @NonNull ImageView iconView) {
        // The first argument becomes rootLayout, the view getRoot returns.
        this.rootLayout = rootView;
        this.topSpace = topSpace;
        this.leftDivider = leftDivider;
        this.topDivider = topDivider;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;
        this.centerDivider = centerDivider;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.titleCard = titleCard;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.memberText = memberText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.actionSubText = actionSubText;
        this.imageCard = imageCard;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.progressBinding = progressBinding;
        this.iconView = iconView;
    }

    @Override
    public android.view.View getRoot() {
        // Per the ViewBinding contract this is the top of the hierarchy a caller attaches or sets
        // as content.
        return rootLayout;
    }
}
