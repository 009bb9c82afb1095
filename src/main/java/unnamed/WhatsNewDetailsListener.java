package unnamed;

import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;

public interface WhatsNewDetailsListener {
    void inject(WhatsNewDetailsActivity activity);
}
