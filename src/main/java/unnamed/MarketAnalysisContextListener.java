/*
 * Injects a MarketAnalysisActivity's fields the first time its context becomes available, by
 * asking the activity's component, cast to MarketAnalysisListener, to inject the activity cast to
 * MarketAnalysisActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.newdashboard.Hilt_MarketAnalysisActivity;
import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity;

public class MarketAnalysisContextListener implements OnContextAvailableListener {
  public final Hilt_MarketAnalysisActivity activity;

  public MarketAnalysisContextListener(Hilt_MarketAnalysisActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_MarketAnalysisActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so a repeated context callback does not inject twice; a
      // component of another type fails the cast with ClassCastException.
      activity.injected = true;
      ((MarketAnalysisListener) activity.generatedComponent()).injectMarketAnalysisActivity((MarketAnalysisActivity) activity);
    }
  }
}
