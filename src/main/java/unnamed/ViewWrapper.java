/*
 * Pairs a view with a dirty flag and a counter, both starting cleared; the provider passed in must
 * itself be a View.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final View view;
    public boolean dirty;
    public int counter;

    public ViewWrapper(ViewProvider viewProvider) {
        dirty = false;
        counter = 0;
        view = (View) viewProvider;
    }
}
