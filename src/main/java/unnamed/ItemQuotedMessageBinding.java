/*
 * Inflates the quoted message layout and keeps typed references to its views. inflate attaches the
 * root to a parent when asked, then looks up each required child by ID in a fixed order and throws
 * at the first one that is missing. When all are found, it builds the binding with the root, cast
 * to ConstraintLayout, passed both as rootView and as rootLayout. getRoot returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

public final class ItemQuotedMessageBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivQuoteReplyIcon;
    @NonNull
    public final AppCompatImageView ivQuoteReplyMessageIcon;
    @NonNull
    public final RoundCornerView ivQuoteReplyThumbnail;
    @NonNull
    public final AppCompatImageView ivQuoteReplyThumbnailIcon;
    @NonNull
    public final AppCompatImageView ivQuoteReplyThumbnailOveray;
    /**
     * The inflated root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The same object as rootView, because inflate passes the root cast to ConstraintLayout in
     * both places.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout quoteReplyMessagePanel;
    @NonNull
    public final FrameLayout quoteReplyThumbnailPanel;
    @NonNull
    public final AppCompatTextView tvQuoteReplyMessage;
    @NonNull
    public final AppCompatTextView tvQuoteReplyTitle;

    /**
     * Assigns the view arguments to their fields without checks. inflate passes the root first and
     * again as rootLayout.
     */
    public ItemQuotedMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
                                     @NonNull AppCompatImageView ivQuoteReplyIcon, @NonNull AppCompatImageView ivQuoteReplyMessageIcon,
                                     @NonNull RoundCornerView ivQuoteReplyThumbnail, @NonNull AppCompatImageView ivQuoteReplyThumbnailIcon,
                                     @NonNull AppCompatImageView ivQuoteReplyThumbnailOveray, @NonNull LinearLayout quoteReplyMessagePanel,
                                     @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout quoteReplyThumbnailPanel,
                                     @NonNull AppCompatTextView tvQuoteReplyMessage, @NonNull AppCompatTextView tvQuoteReplyTitle) {
        this.rootView = rootView;
        this.ivQuoteReplyIcon = ivQuoteReplyIcon;
        this.ivQuoteReplyMessageIcon = ivQuoteReplyMessageIcon;
        this.ivQuoteReplyThumbnail = ivQuoteReplyThumbnail;
        this.ivQuoteReplyThumbnailIcon = ivQuoteReplyThumbnailIcon;
        this.ivQuoteReplyThumbnailOveray = ivQuoteReplyThumbnailOveray;
        this.quoteReplyMessagePanel = quoteReplyMessagePanel;
        this.rootLayout = rootLayout;
        this.quoteReplyThumbnailPanel = quoteReplyThumbnailPanel;
        this.tvQuoteReplyMessage = tvQuoteReplyMessage;
        this.tvQuoteReplyTitle = tvQuoteReplyTitle;
    }

    /**
     * When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemQuotedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the XML layout params are resolved against it. attachToRoot is
        // false, and attaching is done by hand just below.
        View view = inflater.inflate(R.layout.sb_view_other_quoted_message, parent, false);
        // The view is added before any lookup. If a lookup then fails, the parent still holds the
        // view even though inflate throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the ID being looked up so the error message names the first missing view. The
        // barrier is checked first, so a layout without it fails at once.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.ivQuoteReplyIcon;
            AppCompatImageView ivQuoteReplyIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivQuoteReplyIcon != null) {
                id = R.id.ivQuoteReplyMessageIcon;
                AppCompatImageView ivQuoteReplyMessageIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivQuoteReplyMessageIcon != null) {
                    id = R.id.ivQuoteReplyThumbnail;
                    // Cast to RoundCornerView, so the layout must declare this ID with that class.
                    RoundCornerView ivQuoteReplyThumbnail = (RoundCornerView) ViewBindings.findChildViewById(view, id);
                    if (ivQuoteReplyThumbnail != null) {
                        id = R.id.ivQuoteReplyThumbnailIcon;
                        AppCompatImageView ivQuoteReplyThumbnailIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivQuoteReplyThumbnailIcon != null) {
                            id = R.id.ivQuoteReplyThumbnailOveray;
                            AppCompatImageView ivQuoteReplyThumbnailOveray = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (ivQuoteReplyThumbnailOveray != null) {
                                id = R.id.quoteReplyMessagePanel;
                                LinearLayout quoteReplyMessagePanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (quoteReplyMessagePanel != null) {
                                    // No lookup here: the root itself serves as rootLayout. This
                                    // step cannot fail, and id keeps its previous value until the
                                    // next lookup.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = R.id.quoteReplyThumbnailPanel;
                                    FrameLayout quoteReplyThumbnailPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (quoteReplyThumbnailPanel != null) {
                                        id = R.id.tvQuoteReplyMessage;
                                        AppCompatTextView tvQuoteReplyMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvQuoteReplyMessage != null) {
                                            id = R.id.tvQuoteReplyTitle;
                                            AppCompatTextView tvQuoteReplyTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvQuoteReplyTitle != null) {
                                                // Reached only once every lookup has succeeded.
                                                return new ItemQuotedMessageBinding(rootLayout, barrier, ivQuoteReplyIcon, ivQuoteReplyMessageIcon,
                                                        ivQuoteReplyThumbnail, ivQuoteReplyThumbnailIcon,
                                                        ivQuoteReplyThumbnailOveray, quoteReplyMessagePanel, rootLayout,
                                                        quoteReplyThumbnailPanel, tvQuoteReplyMessage, tvQuoteReplyTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, with id set to the ID that returned null.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing means a binding with null fields is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root ConstraintLayout, the same object as rootLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
