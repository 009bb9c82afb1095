/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the view binding of a kit screen whose header carries an action. */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The screen's views: the root and the action view. */
public final class HeaderActionBinding implements ViewBinding {
    public final View rootView;
    public final ActionHandle actionView;

    public HeaderActionBinding(View rootView, ActionHandle actionView) {
        this.rootView = rootView;
        this.actionView = actionView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
