/*
 * Declares menu hooks for preparing, creating from an inflater, handling an item, and closing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void prepareMenu(Menu menu);

    void createMenu(Menu menu, MenuInflater menuInflater);

    boolean handleMenuItem(MenuItem menuItem);

    void closeMenu(Menu menu);
}
