// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not
// served): one signed-in user per FirebaseApp, kept on this machine; nothing reaches a server.
// A provider sign-in signs in the account this machine's settings name for the provider
// (stubs/standins.properties, "auth.<provider>.account") and gives an access token signed with
// "auth.token_key", which the backend stand-in checks.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final String appName;
    private FirebaseUser currentUser;

    private FirebaseAuth(String appName) {
        this.appName = appName;
    }

    public static FirebaseAuth getInstance() {
        return forApp("[DEFAULT]");
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return forApp(app.getName());
    }

    private static synchronized FirebaseAuth forApp(String appName) {
        FirebaseAuth auth = INSTANCES.get(appName);
        if (auth == null) {
            auth = new FirebaseAuth(appName);
            INSTANCES.put(appName, auth);
        }
        return auth;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Records the user a sign-in produced, as the real sign-in flows do on success. */
    public synchronized void updateCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Signs in the provider's account of this machine's settings; fails when there is none. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        String providerId = provider.getProviderId();
        String email = setting("auth." + providerId + ".account");
        String key = setting("auth.token_key");
        if (email == null || email.isEmpty() || key == null) {
            return Tasks.forException(new IllegalStateException("No " + providerId + " account on this device"));
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String token = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(mac.doFinal(email.getBytes(StandardCharsets.UTF_8)));
            FirebaseUser user = new FirebaseUser(providerId + ":" + email, email, email);
            OAuthCredential credential = new OAuthCredential(providerId, token, null);
            updateCurrentUser(user);
            return Tasks.forResult(new AuthResult() {
                @Override public FirebaseUser getUser() { return user; }
                @Override public AuthCredential getCredential() { return credential; }
            });
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** A value of stubs/standins.properties (or the file the system property "standins.settings" names). */
    private static String setting(String name) {
        Path file = null;
        String explicit = System.getProperty("standins.settings");
        if (explicit != null && !explicit.isBlank()) file = Path.of(explicit);
        for (Path dir = Path.of("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve("stubs/standins.properties"))) file = dir.resolve("stubs/standins.properties");
        }
        if (file == null) return null;
        Properties props = new Properties();
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            props.load(in);
        } catch (IOException e) {
            return null;
        }
        String v = props.getProperty(name);
        return v == null ? null : v.trim();
    }
}
