package unnamed;

/**
 * Stand-in for the chat UI kit's message screen module (com.sendbird.uikit.modules), which is not
 * served: the parts a send reads - handler, the error view that shows a message the server
 * filtered, and inputBar, the message input whose mode returns to DEFAULT after a send.
 */
public class HostCallbacks {
    public Object handler;
    public InputBarConfig inputBar;
}
