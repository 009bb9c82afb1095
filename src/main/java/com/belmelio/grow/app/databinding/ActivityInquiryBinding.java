/*
 * Binds activity_inquiry. bind() first finds the included toolbar, then looks up ten more views by
 * id in one loop, and builds the binding only when all of them are present. Two of these are
 * includes and are wrapped in their own bindings: the toolbar through
 * LayoutInquiryToolbarBinding.bind and views[5] through InquiryUploadBinding.bind. inflate()
 * inflates the layout without a parent and passes the root to bind().
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of activity_inquiry: the included toolbar with its submit button, the description,
 * the list of categories and the loading, error and retry views over it.
 */
public final class ActivityInquiryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Bound from the view with id inquiryToolbar, not from an id named after this field.
     */
    public final LayoutInquiryToolbarBinding toolbar;
    public final EditText descriptionEditText;
    public final RecyclerView categoryRecyclerView;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final Button retryButton;
    /** The upload area, shown while no file is attached. */
    public final InquiryUploadBinding uploadLayout;
    /** The row of the attached file: its check box, name and remove button. */
    public final LinearLayout attachmentPreview;
    public final CheckBox attachmentCheckBox;
    public final TextView attachmentName;
    public final ImageView removeAttachmentButton;

    private ActivityInquiryBinding(LinearLayout rootView, LayoutInquiryToolbarBinding toolbar, EditText descriptionEditText,
            RecyclerView categoryRecyclerView, ProgressBar progressBar, TextView errorText, Button retryButton,
            InquiryUploadBinding uploadLayout, LinearLayout attachmentPreview, CheckBox attachmentCheckBox, TextView attachmentName,
            ImageView removeAttachmentButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.descriptionEditText = descriptionEditText;
        this.categoryRecyclerView = categoryRecyclerView;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.uploadLayout = uploadLayout;
        this.attachmentPreview = attachmentPreview;
        this.attachmentCheckBox = attachmentCheckBox;
        this.attachmentName = attachmentName;
        this.removeAttachmentButton = removeAttachmentButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInquiryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_inquiry, null, false));
    }

    public static ActivityInquiryBinding bind(View rootView) {
        // Looked up outside the loop because it is passed to its own binding rather than cast to a
        // field type.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.inquiryToolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inquiryToolbar)));
        }
        // Each id's index here is the index read back in the constructor call below. For example,
        // ids[5], uploadLayout, becomes views[5] and is wrapped by InquiryUploadBinding.bind,
        // while ids[9] becomes the ImageView removeAttachmentButton.
        int[] ids = {R.id.descriptionEditText, R.id.categoryRecyclerView, R.id.progressBar, R.id.errorText, R.id.retryButton,
                R.id.uploadLayout, R.id.attachmentPreview, R.id.attachmentCheckBox, R.id.attachmentName, R.id.removeAttachmentButton};
        View[] views = new View[ids.length];
        // The first id that is not found ends the loop with a NullPointerException naming it, so
        // at most one missing view is reported.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if that view's type in the layout differs from the
        // field type, and so does the root cast unless the root is a LinearLayout.
        return new ActivityInquiryBinding((LinearLayout) rootView, LayoutInquiryToolbarBinding.bind(toolbar), (EditText) views[0],
                (RecyclerView) views[1], (ProgressBar) views[2], (TextView) views[3], (Button) views[4], InquiryUploadBinding.bind(views[5]),
                (LinearLayout) views[6], (CheckBox) views[7], (TextView) views[8], (ImageView) views[9]);
    }
}
