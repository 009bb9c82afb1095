/*
 * Declares one method that takes a MarketAnalysisActivity to inject into.
 */
package unnamed;

import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity;

public interface MarketAnalysisListener {
    void injectMarketAnalysisActivity(MarketAnalysisActivity marketAnalysisActivity);
}
