/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a view of its screens that carries out one action. */
package unnamed;

/** A view that runs its action when asked (as if tapped). */
public interface ActionHandle {
    void performAction();
}
