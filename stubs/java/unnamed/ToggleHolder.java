package unnamed;

/**
 * Stand-in for a chat UI kit module (com.sendbird.uikit.modules), which is not served: the parts
 * of a moderation screen, of which the callers use the loading-dialog handler (appearance, null
 * when the screen shows the kit's own waiting dialog).
 */
public class ToggleHolder {
    public Object appearance;
}
