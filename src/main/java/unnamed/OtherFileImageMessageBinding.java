/*
 * View binding for the image file message component layout. inflate builds the layout, checks that
 * each required child view exists, and returns a binding holding direct references to those views.
 * Lookups run in a fixed order, and the first missing view aborts the whole call with a
 * NullPointerException that names its resource. The three Barrier views are checked for presence
 * only. getRoot returns the top ConstraintLayout of the inflated layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

/**
 * Every field is final and set once by the constructor, so a binding always refers to views from a
 * single inflation.
 */
public final class OtherFileImageMessageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout contentPanel;

    public final View emojiReactionListBackground;

    public final AppCompatImageView ivProfileView;

    public final RoundCornerView ivThumbnail;

    public final AppCompatImageView ivThumbnailIcon;

    public final AppCompatImageView ivThumbnailOverlay;

    public final OtherQuotedMessageView quoteReplyPanel;

    public final EmojiReactionListView rvEmojiReactionList;

    public final ThreadInfoView threadInfo;

    public final AppCompatTextView tvNickname;

    public final AppCompatTextView tvSentAt;

    /**
     * Arguments arrive in the order inflate looked them up, and inflate passes the same top layout
     * for both rootView and root.
     */
    public OtherFileImageMessageBinding(ConstraintLayout rootView,
            Barrier brBottom,
            Barrier contentBarrier,
            ConstraintLayout contentPanel,
            Barrier contentTopBarrier,
            View emojiReactionListBackground,
            AppCompatImageView ivProfileView,
            RoundCornerView ivThumbnail,
            AppCompatImageView ivThumbnailIcon,
            AppCompatImageView ivThumbnailOverlay,
            OtherQuotedMessageView quoteReplyPanel,
            ConstraintLayout root,
            EmojiReactionListView rvEmojiReactionList,
            ThreadInfoView threadInfo,
            AppCompatTextView tvNickname,
            AppCompatTextView tvSentAt) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivProfileView = ivProfileView;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailIcon = ivThumbnailIcon;
        this.ivThumbnailOverlay = ivThumbnailOverlay;
        this.quoteReplyPanel = quoteReplyPanel;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.threadInfo = threadInfo;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it;
     * when it is false, parent only supplies layout parameters and may be null.
     */
    public static OtherFileImageMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // view as the layout's own top element, not the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.sb_view_other_file_image_message_component, parent, false);
        // The view is attached before any child check, so if a check later fails, the view is
        // still left inside parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // missing view for the error message.
        int id = R.id.brBottom;
        // findChildViewById returns null when no view below root has the id; a view found with the
        // wrong class throws ClassCastException at the cast instead.
        Barrier brBottom = (Barrier) ViewBindings.findChildViewById(root, id);
        if (brBottom != null) {
            id = R.id.contentBarrier;
            Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
            if (contentBarrier != null) {
                id = R.id.contentPanel;
                ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (contentPanel != null) {
                    id = R.id.contentTopBarrier;
                    Barrier contentTopBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
                    if (contentTopBarrier != null) {
                        id = R.id.emojiReactionListBackground;
                        View emojiReactionListBackground = ViewBindings.findChildViewById(root, id);
                        if (emojiReactionListBackground != null) {
                            id = R.id.ivProfileView;
                            AppCompatImageView ivProfileView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (ivProfileView != null) {
                                id = R.id.ivThumbnail;
                                RoundCornerView ivThumbnail = (RoundCornerView) ViewBindings.findChildViewById(root, id);
                                if (ivThumbnail != null) {
                                    id = R.id.ivThumbnailIcon;
                                    AppCompatImageView ivThumbnailIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                    if (ivThumbnailIcon != null) {
                                        id = R.id.ivThumbnailOveray;
                                        AppCompatImageView ivThumbnailOveray = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                        if (ivThumbnailOveray != null) {
                                            id = R.id.quoteReplyPanel;
                                            OtherQuotedMessageView quoteReplyPanel = (OtherQuotedMessageView) ViewBindings.findChildViewById(root, id);
                                            if (quoteReplyPanel != null) {
                                                // The cast assumes the layout's top element is a
                                                // ConstraintLayout; it runs only after the earlier
                                                // lookups succeed, so a missing view is reported
                                                // before a wrong root type.
                                                ConstraintLayout rootView = (ConstraintLayout) root;
                                                id = R.id.rvEmojiReactionList;
                                                EmojiReactionListView rvEmojiReactionList = (EmojiReactionListView) ViewBindings.findChildViewById(root, id);
                                                if (rvEmojiReactionList != null) {
                                                    id = R.id.threadInfo;
                                                    ThreadInfoView threadInfo = (ThreadInfoView) ViewBindings.findChildViewById(root, id);
                                                    if (threadInfo != null) {
                                                        id = R.id.tvNickname;
                                                        AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                        if (tvNickname != null) {
                                                            id = R.id.tvSentAt;
                                                            AppCompatTextView tvSentAt = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvSentAt != null) {
                                                                // Reached only when every lookup succeeds; rootView
                                                                // fills both the first and the twelfth constructor
                                                                // parameter.
                                                                return new OtherFileImageMessageBinding(rootView, brBottom, contentBarrier, contentPanel, contentTopBarrier, emojiReactionListBackground, ivProfileView, ivThumbnail, ivThumbnailIcon, ivThumbnailOveray, quoteReplyPanel, rootView, rvEmojiReactionList, threadInfo, tvNickname, tvSentAt);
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
                    }
                }
            }
        }
        // Each failed check falls out of the nested ifs to this point, where getResourceName turns
        // the saved id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
