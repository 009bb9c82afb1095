/*
 * Holds the root and three child views of the R.layout.review_responed_success_bottom_sheet layout
 * so callers reach them without repeated lookups. inflate() creates the views, checks each
 * required ID and builds the binding; getRoot() returns the root. Fields are typed Object and cast
 * on use, with type recording which variant filled them.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;

public final class ReviewSuccessBottomSheetBinding implements ViewBinding {
    /** Which layout variant this binding was created for. */
    public final int type;

    /**
     * Stored as Object; getRoot() casts it to ConstraintLayout on every call.
     */
    public final Object rootView;

    public final Object closeBtn;

    public final Object title;

    public final Object descTv;

    /**
     * Stores the views as given; inflate() passes type 4.
     */
    public ReviewSuccessBottomSheetBinding(ViewGroup rootView,
                                           View closeBtn,
                                           View descTv,
                                           Object title,
                                           int type) {
        this.type = type;
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.descTv = descTv;
        this.title = title;
    }

    /**
     * Always sets type 0.
     */
    public ReviewSuccessBottomSheetBinding(FrameLayout rootView,
                                           Button closeBtn,
                                           ImageButton title,
                                           Button descTv) {
        this.type = 0;
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.title = title;
        this.descTv = descTv;
    }

    /**
     * Every branch performs the same cast, so the result does not depend on type.
     */
    @Override public ConstraintLayout getRoot() {
        switch (type) {
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public static ReviewSuccessBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.review_responed_success_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id always holds the ID looked up last, so on a break it names the missing view; if
        // descTv is absent, id is R.id.descTv when the block exits.
        missingId: {
            id = R.id.closeBtn;
            Button closeBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.descTv;
            TextView descTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            return new ReviewSuccessBottomSheetBinding((ConstraintLayout) root, closeBtn, descTv, title, 4);
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
