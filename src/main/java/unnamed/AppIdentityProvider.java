package unnamed;

import com.belmelio.grow.app.util.constant.AppSK;

/**
 * Supplies the app key, a deep-link-aware user id provider and an error listener that ignores
 * errors.
 */
public final class AppIdentityProvider implements Tag {
    @Override
    public String getAppKey() {
        return AppSK.INSTANCE.getAppKey();
    }

    @Override
    public UserInfo createUserIdProvider() {
        return new DeeplinkUserIdProvider();
    }

    @Override
    public InitResultHandler createErrorListener() {
        return new NoOpErrorListener();
    }

    @Override
    public String getDefaultValue() {
        return "";
    }
}
