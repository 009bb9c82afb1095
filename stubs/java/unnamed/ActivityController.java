package unnamed;

/**
 * Stand-in for the chat SDK's internal app-activity controller (not served): told whether the
 * app is in the foreground.
 */
public interface ActivityController {
    void setForeground(boolean foreground);
}
