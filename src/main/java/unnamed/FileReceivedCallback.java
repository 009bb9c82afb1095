/*
 * Receives each file with its metadata and a flag marking the last one.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileReceivedCallback {
    void onFileReceived(FileMeta meta, File file, boolean isLast) throws IOException;
}
