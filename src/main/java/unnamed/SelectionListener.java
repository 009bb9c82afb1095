/*
 * Callback notified with the MessageCallback that was selected.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(MessageCallback multiAnimator);
}
