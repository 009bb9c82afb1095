/*
 * Click handler for the home screen, where actionType picks the action: 0 opens MoreActivity, and
 * any other value records an analytics event and opens the what's-new list. Both branches first
 * disable the clicked view and post a task on it to run 500 ms later, so a quick second tap cannot
 * reach a disabled view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.newdashboard.MoreActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewListActivity;

public final class HomeClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final HomeActivity homeActivity;

    public HomeClickListener2(HomeActivity activity, int actionType) {
        this.actionType = actionType;
        this.homeActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity;
        // Only 0 is matched explicitly, so 1, 2 or any other value all take the what's-new branch.
        switch (this.actionType) {
            case 0:
                activity = homeActivity;
                // Throws right away if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null view skips the disabling step, but the activity is still started.
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler2(view, 2), 500L);
                }

                Intent intent = new Intent(activity, MoreActivity.class);
                // MoreActivity receives screen type 2 under this extra key.
                intent.putExtra("extra-screen-type", 2);
                activity.startActivity(intent);
                break;
            default:
                activity = this.homeActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler(view, 1), 500L);
                }

                // The event is recorded before the list screen starts, with properties that the
                // activity builds for the "see_all" source.
                activity.trackEvent("homescreen_whats_new_clicked", activity.eventProperties("see_all"));
                activity.startActivity(new Intent(activity, WhatsNewListActivity.class));
        }
    }
}
