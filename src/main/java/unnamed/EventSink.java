package unnamed;

import android.os.Bundle;

/**
 * Logs an analytics event under an origin ("auto", "app", ...) with its parameters.
 */
public interface EventSink {

    void logEvent(String origin, String name, Bundle params);
}
