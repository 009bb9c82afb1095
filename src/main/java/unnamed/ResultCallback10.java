/*
 * Receives a file message and an ApiException from a single operation.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(FileMessage fileMessage, ApiException apiException);
}
