package host;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;
import stubs.backend.ChatServer;

/**
 * Drives the app as the start command does (inside a Robolectric test): starts the backend and
 * chat stand-ins on this machine, points the app at them, boots the launcher activity and follows the
 * activities the app starts. Used by StartApp and by the job tests.
 */
public final class Driver {
    public final BackendServer backend;
    public final ChatServer chat;
    private ActivityController<? extends Activity> top;
    /** The last intent the app started for another app (e.g. the browser or a picker), which the Driver does not open. */
    public Intent outside;
    /** The screens under the top one, the nearest first. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    private Driver() {
        backend = BackendServer.start(Paths.get("stubs/backend/data.json"), 0);
        System.setProperty("grow.api.base_url", backend.baseUrl());
        chat = ChatServer.start(Paths.get("stubs/backend/chat.json"));
        backend.useChat(chat);
        // Firebase as this machine's device has it: an app with stand-in options (none is taken from
        // the app), so that the chat connect's push-token step (FirebaseMessaging) can run.
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            android.content.pm.ServiceInfo discovery = new android.content.pm.ServiceInfo();
            discovery.packageName = RuntimeEnvironment.getApplication().getPackageName();
            discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
            discovery.metaData = new android.os.Bundle();
            for (String registrar : new String[] {"messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar",
                    "datatransport.TransportRegistrar", "ktx.FirebaseCommonLegacyRegistrar", "FirebaseCommonKtxRegistrar"}) {
                discovery.metaData.putString("com.google.firebase.components:com.google.firebase." + registrar,
                        "com.google.firebase.components.ComponentRegistrar");
            }
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateService(discovery);
            com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000").setApiKey("A" + "0".repeat(38))
                    .setProjectId("standin").setGcmSenderId("100000000000").build());
        }
        System.setProperty("grow.chat.url", chat.apiUrl());
        System.setProperty("grow.chat.ws_url", chat.wsUrl());
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the app's process
     * starts (androidx.startup's provider runs the app's initializers).
     */
    private static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /** Starts the backend and boots the launcher activity. */
    public static Driver launch() throws Exception {
        Driver driver = new Driver();
        startProviders();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        driver.open(launch);
        return driver;
    }

    public Activity top() {
        return top.get();
    }

    public View view(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        if (id == 0) throw new IllegalArgumentException("no view id " + idName);
        View view = top().findViewById(id);
        if (view == null) throw new IllegalStateException("no view " + idName + " on " + top().getClass().getName());
        return view;
    }

    public Driver type(String idName, String text) throws Exception {
        ((EditText) view(idName)).setText(text);
        settle();
        return this;
    }

    public Driver click(String idName) throws Exception {
        view(idName).performClick();
        settle();
        return this;
    }

    /** Clicks the list row (the nearest ancestor that takes clicks) holding the first view with this id. */
    public Driver clickRow(String idName) throws Exception {
        View row = view(idName);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        settle();
        return this;
    }

    public Driver back() throws Exception {
        top().onBackPressed();
        while (top().isFinishing() && !below.isEmpty()) top = below.pop();
        settle();
        return this;
    }

    public Driver waitMs(long ms) throws Exception {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        return this;
    }

    /**
     * Logs in from the launcher as the given user of the backend's data; where the app asks for the
     * role, picks the role's button and continues.
     */
    public Driver logIn(String email, String password, String roleButton) throws Exception {
        click("startBtn").type("emailInput", email).type("passwordInput", password).click("loginBtn");
        int id = top().getResources().getIdentifier(roleButton, "id", top().getPackageName());
        return top().findViewById(id) == null ? this : click(roleButton).click("continueBtn");
    }

    /** The link of the last mail in the backend stand-in's outbox (what the user taps in the mail). */
    public String lastMailLink() throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(backend.baseUrl() + "_stub/data/outbox").openStream(), "UTF-8")) {
            com.google.gson.JsonArray mails = com.google.gson.JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonArray("data");
            return mails.get(mails.size() - 1).getAsJsonObject().get("link").getAsString();
        }
    }

    /**
     * The host's answer to the last intent started outside the app for a result (a picker): the
     * screen on top gets resultCode and data through its activity-result registry.
     */
    public Driver result(int resultCode, Intent data) throws Exception {
        Shadows.shadowOf(top()).receiveResult(outside, resultCode, data);
        settle();
        return this;
    }

    /** The screen on top has finished with a result: the screen under it gets the result and is on top again. */
    public Driver returnResult() throws Exception {
        Activity done = top();
        top = below.pop();
        Shadows.shadowOf(top()).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
        settle();
        return this;
    }

    /** Ends the screens (so that no observer of theirs runs after the test) and the stand-ins. */
    public void stop() {
        below.push(top);
        for (ActivityController<? extends Activity> screen : below) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyEnded) {
                // a screen that finished or was destroyed by the app itself
            }
        }
        backend.stop();
        chat.stop();
    }

    /** The visible texts of the screen on top, one "Class#id: text" a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        dump(top().getWindow().getDecorView(), "", out);
        return out.toString();
    }

    /** Opens an intent as the system would; an implicit one (a deep link) goes to the activity whose filter matches. */
    public Driver open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (top != null) below.push(top);
        top = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return this;
    }

    /** Lets the main looper and the app's background work run, then follows started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(75);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(top.get()).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) continue;
            // Robolectric hands out the latest start first: the screens started together open in
            // the order they were started (e.g. home, then a deep link's screen).
            java.util.ArrayDeque<Intent> started = new java.util.ArrayDeque<>();
            for (; next != null; next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) started.push(next);
            boolean opened = false;
            for (Intent intent : started) {
                if (intent.getComponent() == null) outside = intent;
                else opened = open(intent) != null;
            }
            if (opened) return;
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
            out.append(indent).append(view.getClass().getSimpleName()).append(name).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
