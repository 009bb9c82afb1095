/*
 * Empty interface typed by a View subclass, with no members.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> {
}
