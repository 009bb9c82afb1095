package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The dimming overlay shown behind a first-use guide card: a bare ConstraintLayout.
 */
public final class CardItemSecondBinding implements ViewBinding {
    public final ConstraintLayout root;

    public CardItemSecondBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
