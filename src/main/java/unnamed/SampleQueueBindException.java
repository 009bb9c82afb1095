/*
 * IOException whose message names the MIME type that could not be bound to a track group.
 */
package unnamed;

import java.io.IOException;

public final class SampleQueueBindException extends IOException {
    public SampleQueueBindException(String str) {
        super("Unable to bind a sample queue to TrackGroup with mime type " + str + ".");
    }
}
