/*
 * Declares injectMoreActivity, a single method that takes a MoreActivity to inject.
 */
package unnamed;

import com.belmelio.grow.app.ui.newdashboard.MoreActivity;

public interface MoreActivityInjector {

  void injectMoreActivity(MoreActivity activity);
}
