package unnamed;

/**
 * Stand-in for the chat UI kit's message screen module (com.sendbird.uikit.modules), which is not
 * served: the parts of the screen, of which the callers check the error view that shows a failed
 * send (errors; set when the module's views are built).
 */
public class HostComponent {
    public Object errors;
}
