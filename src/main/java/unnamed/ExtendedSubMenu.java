/*
 * Joins the AndroidX SupportMenu and platform SubMenu interfaces into one type that adds no
 * members.
 */
package unnamed;

import androidx.core.internal.view.SupportMenu;

import android.view.SubMenu;

public interface ExtendedSubMenu extends SupportMenu, SubMenu {
}
