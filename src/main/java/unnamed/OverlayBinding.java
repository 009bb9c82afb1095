package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the dimming overlay shown behind a user guide step: just its root layout. */
public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout root;

    public OverlayBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
