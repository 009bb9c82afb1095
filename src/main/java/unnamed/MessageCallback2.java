/*
 * Receives one string message through a single callback method that returns nothing.
 */
package unnamed;

public interface MessageCallback2 {
    void onMessage(String mgs);
}
