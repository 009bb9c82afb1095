/*
 * Supplies Sendbird UIKit with its setup values: the app id from AppSK's companion getServerUrl, a
 * user read from stored preferences, an init handler that ignores results, and an empty access
 * token.
 */
package unnamed;

import com.belmelio.grow.app.util.constant.AppSK;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.interfaces.UserInfo;

public final class AppIdentityProvider implements SendbirdUIKitAdapter {
    @Override
    public String getAppId() {
        return AppSK.companion.getServerUrl();
    }

    @Override
    public UserInfo getUserInfo() {
        return new DeeplinkUserIdProvider();
    }

    @Override
    public InitResultHandler getInitResultHandler() {
        return new NoOpErrorListener();
    }

    @Override
    public String getAccessToken() {
        return "";
    }
}
