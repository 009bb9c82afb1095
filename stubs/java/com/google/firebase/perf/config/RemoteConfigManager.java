package com.google.firebase.perf.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for firebase-perf's RemoteConfigManager: keeps the Performance settings fetched from
 * Remote Config and the time of the last fetch. A failed fetch clears that time, so the next
 * request fetches again.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private final Map<String, String> configValues = new ConcurrentHashMap<>();
    private long lastFetchTimestampMs;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfigValues(Map<String, String> values) {
        configValues.clear();
        configValues.putAll(values);
    }

    public String getString(String key) {
        return configValues.get(key);
    }

    /** Called once a fetch-and-activate succeeded; activated tells whether new values took effect. */
    public void onFetchAndActivateSuccess(Boolean activated) {
        lastFetchTimestampMs = System.currentTimeMillis();
    }

    /** Called when the fetch failed: the fetch time is cleared, so the next call fetches again. */
    public void onFetchAndActivateFailure(Exception error) {
        android.util.Log.w("FirebasePerformance", "Call to Remote Config failed: " + error
                + ". This may cause a degraded experience with Firebase Performance.");
        lastFetchTimestampMs = 0;
    }

    public long getLastFetchTimestampMs() {
        return lastFetchTimestampMs;
    }
}
