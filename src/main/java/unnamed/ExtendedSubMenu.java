package unnamed;

import android.view.SubMenu;

/**
 * Joins MenuHolder with Android's SubMenu and declares no members of its own.
 */
public interface ExtendedSubMenu extends MenuHolder, SubMenu {
}
