/*
 * Registers and unregisters a TouchExplorationCallback with an AccessibilityManager by wrapping it
 * in a DropdownTouchExplorationListener. Each method returns the boolean the manager reports.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Adds and removes touch exploration state listeners on an {@link AccessibilityManager}.
 */
public class AccessibilityManagerHelper {

    public static boolean addTouchExplorationStateListener(
             AccessibilityManager accessibilityManager,
             final  TouchExplorationCallback listener) {

        // A new wrapper is built around the callback on every call, so the manager never holds the
        // caller's callback object directly.
        return accessibilityManager.addTouchExplorationStateChangeListener(
                new DropdownTouchExplorationListener(listener));
    }

    public static boolean removeTouchExplorationStateListener(
             AccessibilityManager accessibilityManager,
             final  TouchExplorationCallback listener) {
        return accessibilityManager.removeTouchExplorationStateChangeListener(
                new DropdownTouchExplorationListener(listener));
    }
}
