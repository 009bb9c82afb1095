package host;

import android.app.Activity;
import android.content.Intent;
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

    /** Starts the backend and boots the launcher activity. */
    public static Driver launch() throws Exception {
        Driver driver = new Driver();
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

    public void stop() {
        backend.stop();
        chat.stop();
    }

    /** The visible texts of the screen on top, one "Class#id: text" a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        dump(top().getWindow().getDecorView(), "", out);
        return out.toString();
    }

    /** Opens the activity the intent names on top (as the app's startActivity would). */
    public void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(cls, intent).setup();
        settle();
    }

    /** Lets the main looper and the app's background work run, then follows started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(75);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(top.get()).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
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
