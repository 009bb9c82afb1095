/*
 * App Startup initializer that gives the CleverTap SDK the account id and token decrypted by
 * AppSK. It declares no dependencies on other initializers.
 */
package com.belmelio.grow.app.util.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.clevertap.android.sdk.CleverTapAPI;
import com.belmelio.grow.app.util.constant.AppSK;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CleverTapInitializer implements Initializer<CleverTapInitializer.CleverTapInitResult> {
   @Override
   public List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.emptyList();
    }

   @Override
   public CleverTapInitResult create(Context context) {
        AppSK.Companion companion = AppSK.companion;
        // The id is passed first and the token second. Both are decrypted fresh on this call.
        CleverTapAPI.changeCredentials(companion.getClevertapId(), companion.getClevertapToken());
        return new CleverTapInitializer.CleverTapInitResult();
    }

    /**
     * Empty result object, so the startup framework has a value to record for this initializer.
     */
    public static final class CleverTapInitResult {
       public CleverTapInitResult() {
        }
    }
}
