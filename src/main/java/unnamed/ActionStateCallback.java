/*
 * Callback with two notifications, one when prepared and one when finished.
 */
package unnamed;

public interface ActionStateCallback {
    void onFinished();

    void onPrepared();
}
