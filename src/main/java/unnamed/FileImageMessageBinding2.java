/*
 * View binding for the layout sb_view_my_file_image_message_component. inflate builds the view
 * tree, finds each required child by id, and wraps the results in an instance whose fields give
 * direct access to those views. The lookups run in a fixed nested order and stop at the first
 * absent child, whose id is then reported in a NullPointerException. The layout's root view is
 * itself the ConstraintLayout exposed as root and returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

/**
 * Only holds references and creates no views itself; inflate does the inflating and checking.
 */
final public class FileImageMessageBinding2 implements ViewBinding {
    /**
     * Found by R.id.emojiReactionListBackground and kept as a plain View, so anything beyond View
     * methods needs a cast.
     */
    @NonNull
    public final View emojiReactionListBackground;

    /**
     * Found by R.id.contentPanel; it is a child of the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout contentPanel;

    /**
     * Found by R.id.rvEmojiReactionList, so the field name drops the rv prefix of the id.
     */
    @NonNull
    public final EmojiReactionListView emojiReactionList;

    /**
     * Found by R.id.ivStatus; the field name and the id differ, so search for ivStatus when
     * changing the layout.
     */
    @NonNull
    public final MyMessageStatusView statusView;

    /**
     * Found by R.id.ivThumbnail.
     */
    @NonNull
    public final RoundCornerView thumbnail;

    /**
     * Found by R.id.ivThumbnailIcon.
     */
    @NonNull
    public final AppCompatImageView thumbnailIcon;

    /**
     * Found by R.id.ivThumbnailOveray. The lookup depends on that exact id spelling, so renaming
     * the id on either side breaks it.
     */
    @NonNull
    public final AppCompatImageView thumbnailOverlay;

    /**
     * Found by R.id.quoteReplyPanel, the one child whose field name matches its id.
     */
    @NonNull
    public final MyQuotedMessageView quoteReplyPanel;

    /**
     * The inflated root itself, obtained by a cast rather than a lookup, so it has no missing-view
     * check.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by R.id.threadInfo.
     */
    @NonNull
    public final ThreadInfoView threadInfo;

    /**
     * Found by R.id.tvSentAt.
     */
    @NonNull
    public final AppCompatTextView sentAt;

    /**
     * Takes fifteen views but stores eleven. rootView, both Barriers and contentLeftView are not
     * kept, so inflate checks that they exist but nothing can reach them afterwards. inflate
     * passes the same object as rootView and root.
     */
    public FileImageMessageBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier buttons,
            @NonNull Barrier content,
            @NonNull View contentLeftView,
            @NonNull ConstraintLayout contentPanel,
            @NonNull View emojiReactionListBackground,
            @NonNull MyMessageStatusView statusView,
            @NonNull RoundCornerView thumbnail,
            @NonNull AppCompatImageView thumbnailIcon,
            @NonNull AppCompatImageView thumbnailOverlay,
            @NonNull MyQuotedMessageView quoteReplyPanel,
            @NonNull ConstraintLayout root,
            @NonNull EmojiReactionListView emojiReactionList,
            @NonNull ThreadInfoView threadInfo,
            @NonNull AppCompatTextView sentAt
    ) {
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.statusView = statusView;
        this.thumbnail = thumbnail;
        this.thumbnailIcon = thumbnailIcon;
        this.thumbnailOverlay = thumbnailOverlay;
        this.quoteReplyPanel = quoteReplyPanel;
        this.contentPanel = contentPanel;
        this.root = root;
        this.emojiReactionList = emojiReactionList;
        this.threadInfo = threadInfo;
        this.sentAt = sentAt;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static FileImageMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout params without
        // adding the view. The lookups below therefore run on the detached tree.
        View rootView = inflater.inflate(R.layout.sb_view_my_file_image_message_component, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the id of the latest lookup, so when a check fails, the exception below
        // can name the view that is missing.
        int id;
        id = R.id.brBottom;
        // findChildViewById returns null when no descendant has the id, and each null drops
        // straight out of the nesting to the exception.
        Barrier brBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (brBottom != null) {
            id = R.id.contentBarrier;
            Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier != null) {
                id = R.id.contentLeftView;
                View contentLeftView = ViewBindings.findChildViewById(rootView, id);
                if (contentLeftView != null) {
                    id = R.id.contentPanel;
                    ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentPanel != null) {
                        id = R.id.emojiReactionListBackground;
                        View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
                        if (emojiReactionListBackground != null) {
                            id = R.id.ivStatus;
                            MyMessageStatusView ivStatus = (MyMessageStatusView) ViewBindings.findChildViewById(rootView, id);
                            if (ivStatus != null) {
                                id = R.id.ivThumbnail;
                                RoundCornerView ivThumbnail = (RoundCornerView) ViewBindings.findChildViewById(rootView, id);
                                if (ivThumbnail != null) {
                                    id = R.id.ivThumbnailIcon;
                                    AppCompatImageView ivThumbnailIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivThumbnailIcon != null) {
                                        id = R.id.ivThumbnailOveray;
                                        AppCompatImageView ivThumbnailOveray = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivThumbnailOveray != null) {
                                            id = R.id.quoteReplyPanel;
                                            MyQuotedMessageView quoteReplyPanel = (MyQuotedMessageView) ViewBindings.findChildViewById(rootView, id);
                                            if (quoteReplyPanel != null) {
                                                // This cast assumes the layout's top element is a
                                                // ConstraintLayout; it needs no null check.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                id = R.id.rvEmojiReactionList;
                                                EmojiReactionListView rvEmojiReactionList = (EmojiReactionListView) ViewBindings.findChildViewById(rootView, id);
                                                if (rvEmojiReactionList != null) {
                                                    id = R.id.threadInfo;
                                                    ThreadInfoView threadInfo = (ThreadInfoView) ViewBindings.findChildViewById(rootView, id);
                                                    if (threadInfo != null) {
                                                        id = R.id.tvSentAt;
                                                        AppCompatTextView tvSentAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSentAt != null) {

                                                            // root fills both the rootView and root parameters.
                                                            // brBottom and contentBarrier fill the buttons and
                                                            // content Barrier parameters, in that order.
                                                            return new FileImageMessageBinding2(
                                                                    root,
                                                                    brBottom,
                                                                    contentBarrier,
                                                                    contentLeftView,
                                                                    contentPanel,
                                                                    emojiReactionListBackground,
                                                                    ivStatus,
                                                                    ivThumbnail,
                                                                    ivThumbnailIcon,
                                                                    ivThumbnailOveray,
                                                                    quoteReplyPanel,
                                                                    root,
                                                                    rvEmojiReactionList,
                                                                    threadInfo,
                                                                    tvSentAt
                                                            );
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
        // Reached only after a failed lookup. getResourceName turns the last id into its full
        // name, of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding return type to the ConstraintLayout that was inflated.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
