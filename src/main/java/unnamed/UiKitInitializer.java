package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;

import com.sendbird.uikit.log.Logger;

import java.io.File;

/**
 * Process-wide UI kit settings; theme, enabled, config and verbose are volatile so a change on one
 * thread is seen by readers on others.
 */
public class UiKitInitializer {
    public static volatile ThemeMode theme = ThemeMode.Light;
    public static volatile boolean enabled = true;
    public static int jpegQuality = 70;
    public static Pair<Integer, Integer> maxImageSize = new Pair<>(1080, 1920);
    public static int retryCount = 2;
    public static int maxConcurrentUploads = 2;
    public static volatile yv2 config;
    public static rk3 mentionConfig;
    public static r25 sharedLogger;
    public static volatile boolean verbose;

    /**
     * Each mode bundles a style resource with four color resources; Light uses the 300 shades and
     * Dark the 200 shades.
     */
    public enum ThemeMode {
        Light(
                ColorResources2.AppTheme_Sendbird,
                ColorRes.primary_300,
                ColorRes.secondary_300,
                ColorRes.onlight_03,
                ColorRes.error_300),
        Dark(
                ColorResources2.AppTheme_Dark_Sendbird,
                ColorRes.primary_200,
                ColorRes.secondary_200,
                ColorRes.ondark_03,
                ColorRes.error_200);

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
        sharedLogger = new r25();
        verbose = true;
        // Built once when the class loads, before any initialize call.
        rk3 mentionSettings = new rk3("@", 10, null);
        mentionSettings.DQJGJUCXPA = " ";
        mentionSettings.YRBDMBDVVE = 15;
        mentionSettings.RXWPEAEBFJ = 300L;
        mentionConfig = mentionSettings;
    }

    /**
     * Always queues the runnable on the main looper, even when the caller is already on the main
     * thread, so it never runs inline.
     */
    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Synchronized so concurrent calls cannot interleave storing config with starting
     * initialization; config is stored before the outcome is known, so it stays set even if
     * initialization fails.
     */
    public static synchronized void initialize(yv2 configuration, Context context, boolean enableForegroundService) {
        config = configuration;

        final ho0 delegate = configuration.CVQETDZLKC();
        // Wraps the caller's delegate: each event is logged first, then forwarded.
        ho0 callback = new ho0() {
            @Override
            public void CVIROYLVQS(ApiException e) {
                Logger.log(Logger.Level.ERROR, "%s\n%s", ">> onInitFailed() e=%s", Logger.getStackTraceString(e));
                Logger.e(e);
                delegate.CVIROYLVQS(e);
            }

            @Override
            public void CVQETDZLKC() {
                Logger.i(">> onInitSucceed()");
                // Create the deletable folder in the cache dir
                File filesDir = new File(context.getApplicationContext().getCacheDir(), "deletable");
                // The result of mkdir is not checked; vw receives the path even if creation
                // failed.
                if (!filesDir.exists()) {
                    filesDir.mkdir();
                }
                vw.ROMEUYVBHF(filesDir);

                // Must be set before the emoji restore below reads gh3.CVQETDZLKC.
                gh3.CVQETDZLKC = context.getApplicationContext().getApplicationContext().getSharedPreferences("com.sendbird.uikit.local_preference", Context.MODE_PRIVATE);
                // Restore the stored emoji container, if any
                fq emojiManager = fq.QNUUXUTMKF.CVQETDZLKC;
                SharedPreferences preferences = gh3.CVQETDZLKC;
                String storedContainer = "";
                // Null preferences or a missing entry leave the empty string, which skips the
                // restore.
                if (preferences != null) {
                    String value = preferences.getString("KEY_EMOJI_CONTAINER", "");
                    if (value != null) {
                        storedContainer = value;
                    }
                }
                if (!k15.NZFWINKETN(storedContainer)) {
                    // Flag 0 is Base64.DEFAULT; malformed text makes decode throw
                    // IllegalArgumentException.
                    byte[] bytes = Base64.decode(storedContainer, 0);
                    wp container = (wp) zs0.CVIROYLVQS(wp.CVIROYLVQS, bytes, false, 2, null);
                    if (container != null) {
                        emojiManager.CVIROYLVQS(container, false);
                    }
                }
                // Any failure here is swallowed so the delegate still receives success.
                try {
                    su2.CVIROYLVQS("sb_uikit", "3.3.2");
                } catch (Throwable ignored) {
                }
                // The delegate is told last, once the cache folder and preferences are ready.
                delegate.CVQETDZLKC();
            }

            @Override
            public void QNUUXUTMKF() {
                Logger.i(">> onMigrationStarted()");
                delegate.QNUUXUTMKF();
            }
        };

        go0 params = new go0(configuration.BNHKFRVUHM(), context, true, o01.WARN, enableForegroundService, null);
        su2.GTVFUKTYUA(params, callback);
    }

    public static boolean isDarkTheme() {
        return theme == ThemeMode.Dark;
    }
}
