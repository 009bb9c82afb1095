/*
 * View binding for a settings layout: it keeps the root ConstraintLayout for getRoot and exposes
 * selected child views as public final fields set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout rootLayout;
    public final View accentView;
    public final TextView actionText;
    public final View badgeView;
    public final TextView captionText;
    public final TextView counterText;
    public final TextView detailText;
    public final View dividerView;
    public final TextView extraText;
    public final View footerView;
    public final TextView footnoteText;
    public final View headerView;
    public final TextView hintText;
    public final View iconView;
    public final TextView labelText;
    public final TextView nameText;
    public final View overlayView;
    public final View shadowView;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final View switchView;
    public final TextView timeText;
    public final View titleView;
    public final TextView valueText;

    /**
     * Parameters are mapped by position, so their order must match the call site. layout1 becomes
     * rootLayout, and view2 to view6 become the header, title, divider, switch and icon views.
     * view21 to view25 become the footer, badge, overlay, shadow and accent views. text32 to
     * text45 become the label, value, hint, subtitle, caption, detail, status, counter, name,
     * time, action, extra, summary and footnote texts, in that order.
     */
    public SettingsBinding(ConstraintLayout constraintRoot, LinearLayout layout1, View view2, View view3, View view4,
            View view5, View view6, View view7, View view8, View view9, View view10, View view11,
            LinearLayout layout12, LinearLayout layout13, LinearLayout layout14, LinearLayout layout15,
            LinearLayout layout16, LinearLayout layout17, LinearLayout layout18, LinearLayout layout19,
            LinearLayout layout20, View view21, View view22, View view23, View view24, View view25,
            LinearLayout layout26, TextView text27, TextView text28, TextView text29, TextView text30,
            TextView text31, TextView text32, TextView text33, TextView text34, TextView text35, TextView text36,
            TextView text37, TextView text38, TextView text39, TextView text40, TextView text41, TextView text42,
            TextView text43, TextView text44, TextView text45, View view46) {
        this.rootView = constraintRoot;
        this.rootLayout = layout1;
        this.headerView = view2;
        this.titleView = view3;
        this.dividerView = view4;
        this.switchView = view5;
        this.iconView = view6;
        this.footerView = view21;
        this.badgeView = view22;
        this.overlayView = view23;
        this.shadowView = view24;
        this.accentView = view25;
        this.labelText = text32;
        this.valueText = text33;
        this.hintText = text34;
        this.subtitleText = text35;
        this.captionText = text36;
        this.detailText = text37;
        this.statusText = text38;
        this.counterText = text39;
        this.nameText = text40;
        this.timeText = text41;
        this.actionText = text42;
        this.extraText = text43;
        this.summaryText = text44;
        this.footnoteText = text45;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
