package unnamed;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

/**
 * Shared row binding: a member row (the SelectUserPreview is both the root and preview) or a
 * review status row of adapter_review_status_item (a ConstraintLayout holding reviewStatusRB).
 */
public final class SelectUserBinding implements ViewBinding {
    public final Object root;
    public final Object preview;
    public final Object reviewStatusRB;

    public SelectUserBinding(View root, View child) {
        this.root = root;
        if (child instanceof RadioButton) {
            this.preview = null;
            this.reviewStatusRB = child;
        } else {
            this.preview = child;
            this.reviewStatusRB = null;
        }
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
