package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** A menu provider that hides the first menu item. */
public final class ChannelMenuProvider implements MenuCallbacks {
  /** Hides the first item of the created menu, if there is one. */
  @Override
  public void createMenu(final Menu menu, final MenuInflater menuInflater) {
    // Both arguments are checked before use.
    Intrinsics.requireNonNullParam(menu, "menu");
    Intrinsics.requireNonNullParam(menuInflater, "menuInflater");
    // Guards getItem(0), which would throw on an empty menu.
    if (menu.size() > 0) {
      // Set the visibility.
      menu.getItem(0).setVisible(false);
    }
  }

  @Override
  public void prepareMenu(final Menu menu) {}

  /** Leaves every menu item selection unhandled. */
  @Override
  public boolean handleMenuItem(final MenuItem menuItem) {
    Intrinsics.requireNonNullParam(menuItem, "menuItem");
    // Returning false leaves the selection for other handlers to process.
    return false;
  }

  @Override
  public void closeMenu(final Menu menu) {}
}
