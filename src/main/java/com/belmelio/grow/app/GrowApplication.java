package com.belmelio.grow.app;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import unnamed.AppIdentityProvider;
import unnamed.PreferencesStore;
import unnamed.TranslationSource;
import unnamed.UiKitInitializer;

/**
 * Its injected fields are already set when this class's onCreate body runs, because super.onCreate
 * injects first.
 */
public final class GrowApplication extends Hilt_GrowApplication {

    @Inject
    public TranslationSource dependencyHelper;

    public static int screenWidth;
    public static Context appContext;

    public GrowApplication() {
        // Runs in the constructor, so the native library is loaded before onCreate or any other
        // code in the process uses it.
        System.loadLibrary("ak");
    }

    /**
     * Valid only after onCreate has stored appContext; any earlier call ends in an exception.
     */
    public static final Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } else {
            return context;
        }
    }

    @Override
    public void onCreate() {
        // Must stay first: the superclass performs injection, and the code below relies on
        // injected state.
        super.onCreate();
        // Update the default mode and re-apply it to every live delegate; skipped when the mode is
        // already MODE_NIGHT_NO, so delegates are not re-applied on every launch.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        FirebaseApp.initializeApp(this);
        ActivityLifecycleCallback.register(this);
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        appContext = this;
        // Must come before the login check below, which reads from these preferences.
        PreferencesStore.prefs = getSharedPreferences("grow-app", Context.MODE_PRIVATE);


        // The UI kit is initialised only for a logged-in user; otherwise it is left untouched
        // here.
        if (PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.getBoolean()) {
            UiKitInitializer.verbose = false;
            AppIdentityProvider identityProvider = new AppIdentityProvider();
            // Takes the class lock so a concurrent initialisation cannot run at the same time.
            synchronized (UiKitInitializer.class) {
                UiKitInitializer.initialize(identityProvider, this, false);
            }
        }

    }
}
