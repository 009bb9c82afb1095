/*
 * Wraps the section header layout's root and its three child views as typed fields. bind looks up
 * the forward arrow, the subtitle and the title in that order. The first one that is missing stops
 * the lookup and is reported by its resource name. Only when all three exist is a binding built,
 * with the root cast to ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Binding of layout_section_header, the header of each dashboard section: title, subtitle and the
 * forward arrow that opens or folds the section.
 */
public final class SectionHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgForward;
    public final TextView txtSubtitle;
    public final TextView txtTitle;

    private SectionHeaderBinding(ConstraintLayout rootView, ImageView imgForward, TextView txtSubtitle, TextView txtTitle) {
        this.rootView = rootView;
        this.imgForward = imgForward;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SectionHeaderBinding bind(View rootView) {
        // id is reassigned before each lookup so that the exception names the view that was
        // actually missing; e.g. a layout without txt_subtitle fails naming txt_subtitle, even
        // though img_forward was found first.
        int id = R.id.img_forward;
        ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
        if (imgForward != null) {
            id = R.id.txt_subtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle != null) {
                id = R.id.txt_title;
                TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    return new SectionHeaderBinding((ConstraintLayout) rootView, imgForward, txtSubtitle, txtTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
