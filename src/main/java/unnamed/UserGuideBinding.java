package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Binding of the first-use guide card (layout_user_guide_card) as the inbox screen includes it:
 * step title and description, the "n of m" counter, skip and ok.
 */
public final class UserGuideBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView description;
    public final TextView counter;
    public final TextView skip;
    /** The skip text again, under the name the guide's "next" click hides it by on the last step. */
    public final TextView skipText;
    public final AppCompatButton okButton;

    private UserGuideBinding(View root, TextView title, TextView description, TextView counter, TextView skip, AppCompatButton okButton) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.counter = counter;
        this.skip = skip;
        this.skipText = skip;
        this.okButton = okButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static UserGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_user_guide_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UserGuideBinding bind(View rootView) {
        int[] ids = {R.id.title, R.id.description, R.id.pageCount, R.id.skip, R.id.ok};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new UserGuideBinding(rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (AppCompatButton) views[4]);
    }
}
