/*
 * Callbacks for when a support action mode starts or finishes, and for creating one.
 */
package unnamed;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(ActionModeBase mode);
    void onSupportActionModeStarted(ActionModeBase mode);
    ActionModeBase onWindowStartingSupportActionMode(ActionModeBase.Callback2 callback);
}
