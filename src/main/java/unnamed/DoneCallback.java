/*
 * Declares one callback, onDone, taking no arguments and returning nothing.
 */
package unnamed;

public interface DoneCallback {
    void onDone();
}
