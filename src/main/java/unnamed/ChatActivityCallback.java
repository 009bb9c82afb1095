package unnamed;

import com.belmelio.redpartner.base.BaseChatActivity;

/**
 * Single-method callback that receives a BaseChatActivity, so a lambda can be used.
 */
public interface ChatActivityCallback {
    void accept(BaseChatActivity baseChatActivity);
}
