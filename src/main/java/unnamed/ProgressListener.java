/*
 * Receives progress updates for an id, with progress, total and elapsed values.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(String id, long progress, long total, long elapsed);
}
