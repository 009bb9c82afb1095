package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the chat SDK's internal context (SendbirdContext), which is not served: the
 * application id, the Android context and the logged-in user that the SDK's classes share.
 */
public final class SdkClient {
    public final String appId;
    public final Context applicationContext;
    public volatile User2 currentUser;
    public volatile boolean isNetworkAvailable = true;
    /** The key the LOGI reply gave ("ekey"), added to file urls that require auth; empty until connected. */
    public volatile String baseUrl = "";
    /** The application settings of the last LOGI reply (or restored from the local cache). */
    public volatile AppInfo appInfo;
    /** The SDK's request dispatcher (API and socket), set when the SDK is initialised. */
    public volatile DataService requestQueue;
    /** The Android version this runs on. */
    public final String osVersion = String.valueOf(android.os.Build.VERSION.RELEASE);
    /** The version of the SDK these stand-ins speak for. */
    public final String sdkVersion = SDK_VERSION;

    public static final String SDK_VERSION = "4.0.0";

    /** Whether the SDK keeps channels and messages in its local cache. */
    private final AtomicBoolean useLocalCaching = new AtomicBoolean(false);

    /** The application id as the request urls and the connection stats carry it. */
    public final String apiKey;
    public final boolean debugEnabled;
    /** The app's connection handlers, told of the connection of the current user. */
    public final ObserverRegistry<ConnectionHandler> connectionHandlers;
    /** The app's foreground state when the client was built. */
    public final Object appState;
    /** The connection settings of the last LOGI reply (or restored from the local cache). */
    public volatile ConnectionConfig settings = new ConnectionConfig();
    /** The connect and LOGI timeouts. */
    public final TimeoutConfig clock = new TimeoutConfig();
    /** The poll manager of the session (a ChannelCacheScheduler). */
    public volatile Object pollManager;
    /** The session token of the last LOGI reply. */
    public volatile String sessionToken;
    /** The app version the SDK reports (from the extensions, trimmed). */
    public volatile String sessionId;
    /** Set while the connection is established (the state is connected). */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /** Whether the app is in the foreground, so that the client may connect and sync. */
    public volatile boolean loggingEnabled = true;
    /** Whether the app went to the background (the client does not connect then). */
    public volatile boolean retryOnFailure;
    /** Whether a lost connection is reconnected by itself. */
    public volatile boolean autoReconnect = true;
    /** The base timestamp of the channel change logs (login_ts of the LOGI reply, the smallest seen). */
    public volatile long expiryTime = Long.MAX_VALUE;
    /** The store of the session key (null without an Android context). */
    public final SessionStorage networkMonitor;

    /** On which thread the app's handlers are called. */
    public final ThreadOption threadOption = new ThreadOption();
    /** Extra parts of the SDK-User-Agent header (extension name -> version). */
    public final java.util.Map<PreferenceKey, String> userAgentParts = new java.util.concurrent.ConcurrentHashMap<>();

    public SdkClient(String appId, Context applicationContext) {
        this(appId, false, applicationContext, new ObserverRegistry<>(true), null);
    }

    public SdkClient(String appId, boolean debugEnabled, Context applicationContext,
                     ObserverRegistry<ConnectionHandler> connectionHandlers, Object appState) {
        this.appId = appId;
        this.apiKey = appId;
        this.debugEnabled = debugEnabled;
        this.applicationContext = applicationContext;
        this.connectionHandlers = connectionHandlers;
        this.appState = appState;
        this.networkMonitor = applicationContext == null ? null : new SessionStorage(applicationContext);
        current = this;
    }

    /** The client built last (the SDK keeps one), for code that has none at hand (the cache readers). */
    public static volatile SdkClient current;

    public DataService getRequestQueue() {
        return requestQueue;
    }

    /** The request queue under the name the file message send task reads. */
    public DataService getDataService() {
        return requestQueue;
    }

    /** The request queue under the name the participant list loader reads. */
    public DataService getQueue() {
        return requestQueue;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /** True when no user is logged in. */
    public boolean isCurrentPollNull() {
        return currentUser == null;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The application settings the server sent at login (delivery receipts, limits). */
    public AppInfo getPollStore() {
        return appInfo;
    }

    /** Whether the local cache database is in use (local caching started). */
    public boolean isDbEnabled() {
        return isStarted();
    }

    /** Whether the socket connection is established. */
    public boolean isConnected() {
        return running.get();
    }

    /** Whether the device has no network. */
    public boolean isOffline() {
        return !isNetworkAvailable;
    }

    /** Kotlin's isNetworkConnected: whether the device reports a network. */
    public boolean isNetworkConnected() {
        return isNetworkAvailable;
    }

    /** The "SB-User-Agent" header: platform, SDK and OS versions, then the extensions (key/version). */
    public String buildUserAgent() {
        StringBuilder agent = new StringBuilder("Android/c").append(sdkVersion).append("/o").append(osVersion);
        for (java.util.Map.Entry<PreferenceKey, String> part : new java.util.TreeMap<>(userAgentParts).entrySet()) {
            agent.append('/').append(part.getKey().key).append('/').append(part.getValue());
        }
        return agent.toString();
    }

    public User2 getCurrentUser() {
        return currentUser;
    }

    public boolean isStarted() {
        return useLocalCaching.get();
    }

    public void setUseCaching(boolean useCaching) {
        useLocalCaching.set(useCaching);
    }

    /** Switches local caching to useCaching; true only when this call changed it. */
    public boolean trySetStarted(boolean useCaching) {
        return useLocalCaching.compareAndSet(!useCaching, useCaching);
    }
}
