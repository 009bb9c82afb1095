/*
 * Injects a MonthPickerActivity's fields the first time its context becomes available. The
 * listener keeps the activity and, guarded by the activity's injected flag, asks its component,
 * cast to MonthPickerActivity_GeneratedInjector, to inject the activity cast to
 * MonthPickerActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.Hilt_MonthPickerActivity;
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity;
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity_GeneratedInjector;

public class MonthPickerContextListener implements OnContextAvailableListener {
  public final Hilt_MonthPickerActivity activity;

  public MonthPickerContextListener(Hilt_MonthPickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_MonthPickerActivity activity = this.activity;
    if (!activity.injected) {
      // Set first, so later context callbacks skip injection.
      activity.injected = true;
      ((MonthPickerActivity_GeneratedInjector) activity.generatedComponent()).injectMonthPickerActivity((MonthPickerActivity) activity);
    }
  }
}
