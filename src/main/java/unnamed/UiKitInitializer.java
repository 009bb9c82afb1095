/*
 * Holds process-wide UI kit settings in static fields and starts the chat SDK through a wrapped
 * init handler. The static block sets the fragment factory, the verbose flag and the mention
 * settings when the class loads. initialize stores the adapter, points the view models' connector
 * at it and starts SendbirdChat. The handler it passes sets up the cache folder, preferences,
 * stored emoji and extension tag before forwarding each event to the adapter's own handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.fragments.UIKitFragmentFactory;
import com.sendbird.uikit.model.EmojiManager;
import com.sendbird.uikit.model.configurations.UserMentionConfig;
import com.sendbird.uikit.utils.FileUtils;
import com.sendbird.uikit.utils.PreferenceUtils;

import kotlin.text.StringsKt;

import java.io.File;

public class UiKitInitializer {
    /**
     * Volatile so that a theme change on one thread is seen by isDarkTheme on others; it starts as
     * Light.
     */
    public static volatile ThemeMode theme = ThemeMode.Light;
    public static volatile boolean enabled = true;
    public static int jpegQuality = 70;
    public static Pair<Integer, Integer> maxImageSize = new Pair<>(1080, 1920);
    public static int retryCount = 2;
    public static int maxConcurrentUploads = 2;
    /**
     * Set by initialize and read again each time the connector runs, so a later initialize changes
     * which user connects.
     */
    public static volatile SendbirdUIKitAdapter config;
    public static UserMentionConfig mentionConfig;
    public static UIKitFragmentFactory sharedLogger;
    public static volatile boolean verbose;

    /**
     * Each constant bundles one style resource with four color resources for that theme; the
     * fields are public and not final.
     */
    public enum ThemeMode {
        Light(
                R.style.AppTheme_Sendbird,
                R.color.primary_300,
                R.color.secondary_300,
                R.color.onlight_03,
                R.color.error_300),
        Dark(
                R.style.AppTheme_Dark_Sendbird,
                R.color.primary_200,
                R.color.secondary_200,
                R.color.ondark_03,
                R.color.error_200);

        public int styleRes;
        public int primaryColor;
        public int secondaryColor;
        public int onColor;
        public int errorColor;

        ThemeMode(int styleRes, int primaryColor, int secondaryColor, int onColor, int errorColor) {
            this.styleRes = styleRes;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            this.onColor = onColor;
            this.errorColor = errorColor;
        }
    }

    static {
        sharedLogger = new UIKitFragmentFactory();
        verbose = true;
        // Built with "@", 10 and null, after which delimiter, maxSuggestionCount and debounceTime
        // are overwritten, so the stored values end as " ", 15 and 300.
        UserMentionConfig mentionSettings = new UserMentionConfig("@", 10, null);
        mentionSettings.delimiter = " ";
        mentionSettings.maxSuggestionCount = 15;
        mentionSettings.debounceTime = 300L;
        mentionConfig = mentionSettings;
    }

    public static void runOnMainThread(Runnable runnable) {
        // A new Handler is made per call and the runnable is always queued, even from the main
        // thread, so it runs after the current message finishes.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Synchronized on the class, so concurrent calls cannot interleave storing config with
     * starting the SDK.
     */
    public static synchronized void initialize(SendbirdUIKitAdapter configuration, Context context, boolean enableForegroundService) {
        config = configuration;
        // The kit's view models connect as the configured user (the kit's SendbirdUIKit.connect).
        com.sendbird.uikit.vm.BaseViewModel.connector = handler -> {
            SendbirdUIKitAdapter current = config;
            SendbirdChat.connect(current.getUserInfo().getUserId(), current.getAccessToken(), handler);
        };

        // The adapter's own handler; each wrapped callback below forwards to it only after doing
        // its own work.
        final InitResultHandler delegate = configuration.getInitResultHandler();
        InitResultHandler callback = new InitResultHandler() {
            @Override
            public void onError(ApiException e) {
                Analytics.logIfLevel(Log.ERROR, "%s\n%s", ">> onInitFailed() e=%s", Analytics.stackTraceString(e));
                Analytics.error(e);
                delegate.onError(e);
            }

            @Override
            public void onComplete() {
                Analytics.infoFormat(">> onInitSucceed()");
                // Create the deletable folder in the cache dir
                File filesDir = new File(context.getApplicationContext().getCacheDir(), "deletable");
                if (!filesDir.exists()) {
                    filesDir.mkdir();
                }
                FileUtils.setDeletableDir(filesDir);

                // Must be set before the emoji restore below reads PreferenceUtils.preferences.
                PreferenceUtils.preferences = context.getApplicationContext().getApplicationContext().getSharedPreferences("com.sendbird.uikit.local_preference", Context.MODE_PRIVATE);
                // Restore the stored emoji container, if any
                EmojiManager emojiManager = EmojiManager.getInstance();
                SharedPreferences preferences = PreferenceUtils.preferences;
                // Missing preferences and a null stored value both end as an empty string, which
                // the blank check below skips.
                String storedContainer = "";
                if (preferences != null) {
                    String value = preferences.getString("KEY_EMOJI_CONTAINER", "");
                    if (value != null) {
                        storedContainer = value;
                    }
                }
                if (!StringsKt.isBlank(storedContainer)) {
                    // The stored container is Base64 with default flags; a container that decodes
                    // to null is ignored.
                    byte[] bytes = Base64.decode(storedContainer, 0);
                    EmojiContainer container = (EmojiContainer) JsonSerializer.decodeObject(EmojiContainerSerializer.INSTANCE, bytes, false, 2, null);
                    if (container != null) {
                        emojiManager.upsertEmojiContainer(container, false);
                    }
                }
                // Any failure to register the extension is swallowed, so delegate.onComplete is
                // still reached.
                try {
                    SendbirdChat.addExtension("sb_uikit", "3.3.2");
                } catch (Throwable ignored) {
                }
                // Forwarded last, so the adapter's handler sees the preferences, cache folder and
                // restored emoji already in place.
                delegate.onComplete();
            }

            @Override
            public void onStart() {
                Analytics.infoFormat(">> onMigrationStarted()");
                delegate.onStart();
            }
        };

        // Built from the adapter's app id, with warning-level logging and the caller's foreground
        // service flag.
        InitParams params = new InitParams(configuration.getAppId(), context, true, LogLevel.WARN, enableForegroundService, null);
        SendbirdChat.initialize(params, callback);
    }

    public static boolean isDarkTheme() {
        return theme == ThemeMode.Dark;
    }
}
