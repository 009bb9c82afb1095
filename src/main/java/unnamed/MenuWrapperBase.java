/*
 * Abstract base whose three untyped fields serve one of two setups: the int constructor puts
 * arrays in two of them, and the Context constructor keeps a context for wrapping menu objects.
 * wrapMenuItem and wrapSubMenu turn extended menu items and submenus into wrapper objects. Each
 * creates its map on first use and returns the stored wrapper when the same source comes again.
 * Subclasses supply the drawing and lifecycle callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperBase {
    // Depending on the constructor these hold either wrapper maps and a context or animation arrays.
    public Object menuItemWrappers;
    public Object subMenuWrappers;
    public Object context;

    public abstract void apply(DrawTarget drawTarget);

    public abstract void onCancel();

    public abstract void onFinish();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void reset();

    /**
     * Returns (i - i2) / i3 in float, so (30, 10, 40) gives 0.5; an i3 of 0 gives Infinity or NaN
     * instead of throwing.
     */
    public float computeFraction(int i, int i2, int i3) {
        return ((float) (i - i2)) / ((float) i3);
    }

    /**
     * Allocates two floats per element in menuItemWrappers and one int per element in
     * subMenuWrappers, so 3 gives float[6] and int[3]; context stays null.
     */
    public MenuWrapperBase(int i) {
        this.menuItemWrappers = new float[i * 2];
        this.subMenuWrappers = new int[i];
    }

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    /**
     * The casts below need menuItemWrappers to be null or a MapWrapper, as the Context constructor
     * leaves it; any MenuItem that is not an ExtendedMenuItem is returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof ExtendedMenuItem)) {
            return menuItem;
        }
        ExtendedMenuItem extendedMenuItem = (ExtendedMenuItem) menuItem;
        Object obj = this.menuItemWrappers;
        if (obj == null) {
            obj = new MapWrapper();
            this.menuItemWrappers = obj;
        }
        MenuItem menuItem2 = (MenuItem) ((MapWrapper) obj).get(extendedMenuItem);
        if (menuItem2 != null) {
            return menuItem2;
        }
        MenuItemWrapper menuItemWrapper = new MenuItemWrapper((Context) this.context, extendedMenuItem);
        ((MapWrapper) this.menuItemWrappers).put(extendedMenuItem, menuItemWrapper);
        return menuItemWrapper;
    }

    /**
     * Follows the same lookup-or-create steps as wrapMenuItem, using its own map in
     * subMenuWrappers.
     */
    public SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof ExtendedSubMenu)) {
            return subMenu;
        }
        ExtendedSubMenu extendedSubMenu = (ExtendedSubMenu) subMenu;
        Object obj = this.subMenuWrappers;
        if (obj == null) {
            obj = new MapWrapper();
            this.subMenuWrappers = obj;
        }
        SubMenu subMenu2 = (SubMenu) ((MapWrapper) obj).get(extendedSubMenu);
        if (subMenu2 != null) {
            return subMenu2;
        }
        SubMenuWrapper subMenuWrapper = new SubMenuWrapper((Context) this.context, extendedSubMenu);
        ((MapWrapper) this.subMenuWrappers).put(extendedSubMenu, subMenuWrapper);
        return subMenuWrapper;
    }
}
