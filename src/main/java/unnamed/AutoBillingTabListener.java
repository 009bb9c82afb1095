/*
 * Forwards tab selections on the auto-billing screen to the activity, which shows the fragment for
 * the selected tab position; unselect and reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity;

public final class AutoBillingTabListener implements TabLayout.OnTabSelectedListener {
    public final AutoBillingActivity activity;

    public AutoBillingTabListener(AutoBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, so no fragment change happens.
        if (tab != null) {
            int tabId = tab.getPosition();
            AutoBillingActivity activity = this.activity;
            int tabState = AutoBillingActivity.DEFAULT_TAB;
            activity.showTabFragment(tabId);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
