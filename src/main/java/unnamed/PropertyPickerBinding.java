/*
 * Holds the views of the property switcher sheet as fields. The constructor only stores what it is
 * given, and getRoot returns the scroll view at the top.
 */
package unnamed;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_property_picker (the property switcher sheet): close button, error text with retry, progress, the property list and the titles. root is the same view as rootView.
 */
public final class PropertyPickerBinding implements ViewBinding {
    /**
     * The outermost view, returned by getRoot to any ViewBinding caller.
     */
    public final NestedScrollView rootView;
    public final NestedScrollView root;
    public final AppCompatImageButton closeIB;
    public final MaterialTextView errorTV;
    public final ProgressBar progress;
    public final RecyclerView propertyRV;
    public final MaterialButton retryBtn;
    public final MaterialTextView subTitleTV;
    public final MaterialTextView titleTV;

    /**
     * Each argument is stored unchanged. Nothing is looked up or checked for null here, so a null
     * view stays null in its field.
     */
    public PropertyPickerBinding(NestedScrollView rootView, AppCompatImageButton closeIB, MaterialTextView errorTV, ProgressBar progress, RecyclerView propertyRV, MaterialButton retryBtn, MaterialTextView subTitleTV, MaterialTextView titleTV) {
        this.rootView = rootView;
        this.root = rootView;
        this.closeIB = closeIB;
        this.errorTV = errorTV;
        this.progress = progress;
        this.propertyRV = propertyRV;
        this.retryBtn = retryBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }

    /**
     * Returns the view passed in as rootView.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
