/*
 * Click handler for a monthly billing fragment whose behaviour is set by mode. Mode 0 opens auto
 * billing when a last payment exists and logs a button-click event with reason "data". Any other
 * mode drives the fragment's user guide: it closes the guide once the index reaches the guide
 * content size, and otherwise adjusts the skip label and card elevations before showing the
 * current item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belmelio.grow.app.data.model.UserGuideModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class GuideClickListener implements View.OnClickListener {
    public final int mode;
    public final MonthlyBillingFragment owner;

    public GuideClickListener(MonthlyBillingFragment monthlyBillingFragment, int n) {
        this.mode = n;
        this.owner = monthlyBillingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MonthlyBillingFragment fragment = this.owner;
                if (fragment.lastPayment != null) {
                    fragment.openAutoBilling(fragment.buildResultIntent(), 1);
                }
                // Properties start from the tracker's user properties, or from an empty map when
                // no tracker is set; the event is sent only when a tracker exists.
                ServicesManager tracker = fragment.labelProvider;
                HashMap<String, Object> properties;
                if (tracker != null) {
                    properties = tracker.buildUserProperties();
                } else {
                    properties = new HashMap<>();
                }
                properties.put("reason", "data");
                ServicesManager eventTracker = fragment.labelProvider;
                if (eventTracker != null) {
                    eventTracker.trackEvent("Monthly billing page button clicked", properties);
                }
                return;
            }
            default: {
                MonthlyBillingFragment fragment = this.owner;
                int currentStep = fragment.currentIndex;
                ArrayList<UserGuideModel> guideData = fragment.userGuideContent;
                // An index equal to the content size means every guide entry has been shown.
                if (currentStep == guideData.size()) {
                    fragment.dismissUserGuide();
                } else {
                    int step = fragment.currentIndex;
                    ArrayList<View> guideViews = fragment.ugViewList;
                    // On the last guide view the action label is hidden.
                    if (step == guideViews.size() - 1) {
                        // Last guide view: hide the action label.
                        ((TextView) fragment.binding.progressBinding.skip).setVisibility(View.GONE);
                    }
                    int shownStep = fragment.currentIndex;
                    float elevation = 4.0F;
                    // An elevation of 4 is scaled from dp to pixels by densityDpi / 160, so 320
                    // dpi gives 8; without a context the raw 4 is used. Step 1 raises the title
                    // card and step 4 the image card.
                    if (shownStep == 1) {
                        CardView card = fragment.binding.titleCard;
                        Context context = fragment.getContext();
                        card.setCardElevation(context != null
                                ? 4.0F * ((float) context.getResources().getDisplayMetrics().densityDpi / 160) : elevation);
                    } else if (shownStep == 4) {
                        CardView card = fragment.binding.imageCard;
                        Context context = fragment.getContext();
                        card.setCardElevation(context != null
                                ? 4.0F * ((float) context.getResources().getDisplayMetrics().densityDpi / 160) : elevation);
                    }
                    // Shows the entry at the current index; this listener never changes the index
                    // itself.
                    fragment.showUserGuideItem(fragment.currentIndex);
                }
                return;
            }
        }
    }
}
