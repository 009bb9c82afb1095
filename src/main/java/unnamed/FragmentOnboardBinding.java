/*
 * Holds an onboarding page's four views in public final fields; the constructor only stores its
 * arguments.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_onboard: one onboarding page's image, description and title.
 */
public final class FragmentOnboardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgForward;
    public final TextView txtSubtitle;
    public final TextView txtTitle;

    /**
     * txtSubtitle comes before txtTitle and both are TextView, so swapping them compiles and shows
     * each text in the other's view.
     */
    public FragmentOnboardBinding(LinearLayout rootView, ImageView imgForward, TextView txtSubtitle, TextView txtTitle) {
        this.rootView = rootView;
        this.imgForward = imgForward;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
