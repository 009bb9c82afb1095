/*
 * Injects the property quality activity's fields the first time its context becomes available. The
 * activity's injected flag makes later calls do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.property_quality.Hilt_PropertyQualityActivity;
import com.belmelio.grow.app.ui.property_quality.PropertyQualityActivity;

public class PropertyQualityContextListener implements OnContextAvailableListener {
  public final Hilt_PropertyQualityActivity activity;

  public PropertyQualityContextListener(Hilt_PropertyQualityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_PropertyQualityActivity activity = this.activity;
    // The flag is set before the inject call, so a repeated callback does not inject a second
    // time.
    if (!activity.injected) {
      activity.injected = true;
      ((PropertyQualityInjector) activity.generatedComponent()).injectPropertyQualityActivity((PropertyQualityActivity) activity);
    }
  }
}
