package com.belmelio.grow.app.util.initializer;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.belmelio.grow.app.util.constant.AppSK;

import java.util.List;

import unnamed.ComponentFactory;
import unnamed.EmptyList;

/**
 * Startup component with no dependencies that sets CleverTap credentials from AppSK.
 */
public final class CleverTapInitializer implements ComponentFactory {
   @Override
   public List<Class<? extends ComponentFactory<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }

   @Override
   public Object create(Context context) {
        AppSK.Companion companion = AppSK.companion;
        CleverTapAPI.changeCredentials(companion.getClevertapId(), companion.getClevertapToken());
        // Empty marker result; it carries no state.
        return new CleverTapInitializer.CleverTapInitResult();
    }

    public static final class CleverTapInitResult {
       public CleverTapInitResult() {
        }
    }
}
