package unnamed;

import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a plain container row (a RelativeLayout the adapter fills), held by ContainerViewHolder. */
public final class ContainerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ContainerBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
