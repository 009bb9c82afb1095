package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_dashboard_detail: the toolbar (toolBar include), the tabs' pager and the
 * tab strip. variant is kept as the inflating code passes it (0).
 */
public final class ActivityDashboardDetailBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final int variant;

    public ActivityDashboardDetailBinding(LinearLayoutCompat rootView, ToolbarBinding toolbarBinding, ViewPager2 viewPager,
            TabLayout tabLayout, int variant) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.variant = variant;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
