/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its permission callback. */
package unnamed;

/** Told once the permissions a kit screen asked for are granted. */
public interface PermissionHandler {
    void onPermissionGranted();
}
