/*
 * One class serves as a callback for five interfaces: action, event, value, JSON parsing and
 * result processing. Which instance is used is told apart only by the id given at construction.
 * The static block creates the five shared instances with ids 3, 6, 7, 10 and 11. Only readJson
 * branches on id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ConfigCallbacks implements ActionListeners.Listener,
        Events.Listener, ValueCallbacks.Listener, JsonParsers.Parser, ResultProcessor {
    public static final ConfigCallbacks INSTANCE_3;
    public static final ConfigCallbacks INSTANCE_6;
    public static final ConfigCallbacks INSTANCE_7;
    public static final ConfigCallbacks INSTANCE_10;
    public static final ConfigCallbacks INSTANCE_11;
    public final int id;

    static {
        INSTANCE_3 = new ConfigCallbacks(3);
        INSTANCE_6 = new ConfigCallbacks(6);
        INSTANCE_7 = new ConfigCallbacks(7);
        INSTANCE_10 = new ConfigCallbacks(10);
        INSTANCE_11 = new ConfigCallbacks(11);
    }

    public ConfigCallbacks(int id) {
        this.id = id;
    }




    @Override
    public final void onResult(Object object) {
        // The cast throws ClassCastException when the result is not a Boolean. The constant read
        // has no effect on state.
        Boolean value = (Boolean) object;
        int pageIndex = OnBoardingActivity.DEFAULT_PAGE_INDEX;
    }



    @Override
    public final boolean onAction(int i, int i2, int i3, int i4, int i5) {
        // The value returned is false whatever the arguments are.
        ActionListeners.Listener listener = ActionListeners.INSTANCE;
        return false;
    }

    @Override
    public final void onGetterAvailable(ValueGetter getter) {
        ValueCallbacks.Listener<Object> listener = DoubleCheckProvider.UNINITIALIZED;
    }

    /**
     * The argument must be a Cache.CacheKey, which is told to release itself.
     */
    @Override
    public final void release(Object resource) {
        ((Cache.CacheKey) resource).release();
    }

    @Override
    public final Object readJson(JsonReader jsonReader) {
        // Only id 8 parses an array. All five shared instances therefore parse an object.
        switch (this.id) {
            case 8:
                return JsonParsers.parseArray(jsonReader);
            default:
                return JsonParsers.parseObject(jsonReader);
        }
    }


}
