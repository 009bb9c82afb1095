package unnamed;

import android.os.Bundle;

/**
 * Receives a named event with a detail text and its parameters (ChannelSourceHolder forwards it to
 * an EventSink).
 */
public interface EventReporter {

    void reportEvent(String name, String detail, Bundle bundle);
}
