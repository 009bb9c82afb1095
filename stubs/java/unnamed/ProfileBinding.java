/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the view binding of the kit's user profile screen. */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The screen's views: the root and the action view. */
public final class ProfileBinding implements ViewBinding {
    public final View rootView;
    public final ActionHandle actionView;

    public ProfileBinding(View rootView, ActionHandle actionView) {
        this.rootView = rootView;
        this.actionView = actionView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
