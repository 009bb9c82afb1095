package unnamed;

import com.belmelio.redpartner.base.BaseChatActivity;

/**
 * The activity component's injection of BaseChatActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface ChatActivityCallback {
    void injectBaseChatActivity(BaseChatActivity baseChatActivity);
}
