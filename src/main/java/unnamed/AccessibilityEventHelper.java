/*
 * Static pass-throughs that set and read the bit mask of content change types on an
 * AccessibilityEvent by calling the event's own setter and getter.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public class AccessibilityEventHelper {

    public static void setContentChangeTypes( AccessibilityEvent event,  int changeTypes) {
        event.setContentChangeTypes(changeTypes);
    }

    public static int getContentChangeTypes( AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }
}
