/*
 * Declares a single no-argument cancel() operation for implementers.
 */
package unnamed;

public interface Cancellable2 {

    void cancel();
}
