/*
 * View binding for the open-channel file-image message layout. inflate builds the view tree, looks
 * up each required child by id and hands them to the constructor. It fails with the resource name
 * of the first child it cannot find. Callers then reach the views through the public fields and
 * getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

public final class FileImageMessageBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentPanel;
    /**
     * Each field from here down is one required child of the root, found by the id of the same
     * name.
     */
    public final AppCompatImageView ivProfileView;
    public final MyMessageStatusView ivStatus;
    public final RoundCornerView ivThumbnail;
    public final AppCompatImageView ivThumbnailIcon;
    public final AppCompatImageView ivThumbnailOveray;
    public final AppCompatTextView tvNickname;
    public final AppCompatTextView tvSentAt;

    /**
     * The guideline is taken so that inflate can require it, but no field keeps it.
     */
    public FileImageMessageBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentPanel,
            Guideline guideline,
            AppCompatImageView ivProfileView,
            MyMessageStatusView ivStatus,
            RoundCornerView ivThumbnail,
            AppCompatImageView ivThumbnailIcon,
            AppCompatImageView ivThumbnailOveray,
            AppCompatTextView tvNickname,
            AppCompatTextView tvSentAt) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.ivProfileView = ivProfileView;
        this.ivStatus = ivStatus;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailIcon = ivThumbnailIcon;
        this.ivThumbnailOveray = ivThumbnailOveray;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static FileImageMessageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root itself.
        // Attaching is then done by addView below, and this root is later cast to
        // ConstraintLayout.
        View root = inflater.inflate(
                R.layout.sb_view_open_channel_file_image_message_component,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id looked up, so after any failed lookup it names the missing
        // view for the error message.
        int id = R.id.contentPanel;
        // Lookups run in a fixed order and stop at the first null. For example, if ivStatus is
        // absent, ivThumbnail and the later views are never searched.
        ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (contentPanel != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline != null) {
                id = R.id.ivProfileView;
                AppCompatImageView ivProfileView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (ivProfileView != null) {
                    id = R.id.ivStatus;
                    MyMessageStatusView ivStatus = (MyMessageStatusView) ViewBindings.findChildViewById(root, id);
                    if (ivStatus != null) {
                        id = R.id.ivThumbnail;
                        RoundCornerView ivThumbnail = (RoundCornerView) ViewBindings.findChildViewById(root, id);
                        if (ivThumbnail != null) {
                            id = R.id.ivThumbnailIcon;
                            AppCompatImageView ivThumbnailIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (ivThumbnailIcon != null) {
                                id = R.id.ivThumbnailOveray;
                                AppCompatImageView ivThumbnailOveray = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (ivThumbnailOveray != null) {
                                    id = R.id.tvNickname;
                                    AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (tvNickname != null) {
                                        id = R.id.tvSentAt;
                                        AppCompatTextView tvSentAt = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (tvSentAt != null) {
                                            // Reached only when all nine lookups succeeded.
                                            return new FileImageMessageBinding(
                                                    (ConstraintLayout) root,
                                                    contentPanel,
                                                    guideline,
                                                    ivProfileView,
                                                    ivStatus,
                                                    ivThumbnail,
                                                    ivThumbnailIcon,
                                                    ivThumbnailOveray,
                                                    tvNickname,
                                                    tvSentAt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here, and the message is the fixed prefix joined to the full
        // resource name. When attachToParent was true, the root has already been added to parent
        // before this throw.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Same object as the layout root inflated in inflate when the binding was built there.
        return rootView;
    }
}
