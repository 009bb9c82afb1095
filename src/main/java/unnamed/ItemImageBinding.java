package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding of a layout with one child the code reaches, for several small layouts (viewType
 * tells which): a filter chip (1: the label view, the root itself), the date picker sheet (2: its
 * fragment container), an emoji (5) or a parent message info block. root and rootView are the
 * layout's root; content, labelView and messageInfoView are the same child under the names those
 * layouts give it.
 */
public final class ItemImageBinding implements ViewBinding {
    public final View root;
    public final View rootView;
    public final View content;
    public final View labelView;
    public final View messageInfoView;
    public final int viewType;

    public ItemImageBinding(View root, View child, int viewType) {
        this.root = root;
        this.rootView = root;
        this.content = child;
        this.labelView = child;
        this.messageInfoView = child;
        this.viewType = viewType;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
