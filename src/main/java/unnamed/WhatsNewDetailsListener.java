/*
 * Declares a method that takes a WhatsNewDetailsActivity for injection.
 */
package unnamed;

import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;

public interface WhatsNewDetailsListener {
    void injectWhatsNewDetailsActivity(WhatsNewDetailsActivity activity);
}
