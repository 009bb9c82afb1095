/*
 * Click handler for HomeActivity that picks its action from the type given at construction. Type 0
 * opens MoreActivity with screen type 1 after briefly disabling the clicked view. Every other type
 * either reselects tab 1 or hides two dashboard views and refreshes the current tab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.newdashboard.MoreActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;

    public final HomeActivity homeActivity;

    public HomeClickListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.homeActivity = homeActivity;
    }


    @Override
    public final void onClick(View it) {
        // Only 0 has its own case; any other value falls to the tab-handling default.
        switch (type) {
            case 0: {
                HomeActivity activity = homeActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it != null) {
                    // The view is disabled before the activity starts, and a ViewEnabler2 task is
                    // posted for 500 ms later, so quick repeat taps do not start MoreActivity
                    // twice.
                    it.setEnabled(false);
                    it.postDelayed(new ViewEnabler2(it, 3), 500L);
                }
                Intent intent = new Intent(activity, MoreActivity.class);
                intent.putExtra("extra-screen-type", 1);
                activity.startActivity(intent);
                break;
            }

            default: {

                HomeActivity activity = homeActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int currentTab = activity.currentTab;
                // When tab 1 is showing, it is selected again and the dashboard views are left
                // untouched.
                if (currentTab == 1) {
                    activity.selectTab(currentTab);

                } else {
                    DashboardBinding binding = activity.binding;
                    if (binding == null) {
                        // This call always throws when binding was never set, so the following
                        // throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE: the hidden views also give up their layout space.
                    binding.iconView.setVisibility(View.GONE);
                    // binding is read again from the activity and null-checked each time it is
                    // used.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View statItem = binding.thirdStatItem;
                    statItem.setVisibility(View.GONE);
                    // Refreshes whatever tab is current, which at this point is never tab 1.
                    activity.refreshTab(activity.currentTab);
                }
                break;
            }
        }
    }
}
