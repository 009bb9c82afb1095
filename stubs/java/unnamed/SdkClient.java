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
    /** Whether the SDK keeps channels and messages in its local cache. */
    private final AtomicBoolean useLocalCaching = new AtomicBoolean(false);

    public SdkClient(String appId, Context applicationContext) {
        this.appId = appId;
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The application settings the server sent at login (delivery receipts, limits). */
    public AppInfo getPollStore() {
        return appInfo;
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
