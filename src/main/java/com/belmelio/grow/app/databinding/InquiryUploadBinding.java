/*
 * Wraps an upload area that is already inflated. Only bind exists, so the view must come from
 * inflating an enclosing layout.
 */
package com.belmelio.grow.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.R;

/**
 * The views of layout_inquiry_upload, the inquiry's upload area shown while no file is attached:
 * its container with the title and the description.
 */
public final class InquiryUploadBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView uploadFileTitleTv;
    public final TextView uploadFileDescTv;

    private InquiryUploadBinding(LinearLayout container, TextView uploadFileTitleTv, TextView uploadFileDescTv) {
        this.container = container;
        this.uploadFileTitleTv = uploadFileTitleTv;
        this.uploadFileDescTv = uploadFileDescTv;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    /**
     * Uses View.findViewById, which also matches rootView itself, and fetches both children before
     * checking either. If both are missing, the title's id is the one reported.
     */
    public static InquiryUploadBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.uploadFileTitleTv);
        TextView desc = rootView.findViewById(R.id.uploadFileDescTv);
        if (title == null || desc == null) {
            int id = title == null ? R.id.uploadFileTitleTv : R.id.uploadFileDescTv;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView must be a LinearLayout; it is kept as container and returned by getRoot.
        return new InquiryUploadBinding((LinearLayout) rootView, title, desc);
    }
}
