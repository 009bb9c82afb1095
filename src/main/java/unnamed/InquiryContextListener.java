/*
 * Injects an InquiryActivity's dependencies once its context becomes available. The listener keeps
 * the activity and, on its first call, asks the activity's component to inject that activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.Hilt_InquiryActivity;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity_GeneratedInjector;

public class InquiryContextListener implements OnContextAvailableListener {
  public final Hilt_InquiryActivity activity;

  public InquiryContextListener(Hilt_InquiryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_InquiryActivity activity = this.activity;
    // The injected flag limits injection to once per activity, even if the listener is called
    // again.
    if (!activity.injected) {
      activity.injected = true;
      ((InquiryActivity_GeneratedInjector) activity.generatedComponent()).injectInquiryActivity((InquiryActivity) activity);
    }
  }
}
