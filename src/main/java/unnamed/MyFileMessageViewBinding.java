/*
 * Wraps one inflated file-message layout and exposes its child views as typed final fields, so
 * callers reach each view without repeated lookups. inflate creates the tree, optionally attaches
 * it, then resolves thirteen children by ID in a fixed order, and each lookup runs only if the
 * previous one found its view. The first missing view ends the chain and is reported by resource
 * name in a NullPointerException. On success the constructor just stores references, and getRoot
 * returns the top-level layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

public final class MyFileMessageViewBinding implements ViewBinding {
    /**
     * Top-level layout of the inflated tree, returned by getRoot. inflate passes the same object
     * again as rootLayout, so the two fields always refer to one view.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout contentPanel;
    public final ConstraintLayout contentPanelWithReactions;
    public final View emojiReactionListBackground;
    public final AppCompatImageView ivIcon;
    public final MyMessageStatusView ivStatus;
    public final MyQuotedMessageView quoteReplyPanel;
    /**
     * Not a separate child: this is the root layout itself, cast from the inflated view in
     * inflate.
     */
    public final ConstraintLayout rootLayout;
    public final EmojiReactionListView rvEmojiReactionList;
    public final ThreadInfoView threadInfo;
    public final AppCompatTextView tvFileName;
    public final AppCompatTextView tvSentAt;

    /**
     * Only called from inflate after every lookup succeeded, so each argument arrives non-null.
     * The constructor stores references and performs no checks of its own.
     */
    public MyFileMessageViewBinding(ConstraintLayout ConstraintLayout2, Barrier barrier, Barrier barrier2, View view, LinearLayout linearLayout, ConstraintLayout ConstraintLayout3, View view2, AppCompatImageView
            appCompatImageView, MyMessageStatusView ivStatus, MyQuotedMessageView myQuotedMessageView, ConstraintLayout ConstraintLayout4, EmojiReactionListView emojiReactionListView, ThreadInfoView
                                            threadInfoView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = ConstraintLayout2;
        this.contentPanel = linearLayout;
        this.contentPanelWithReactions = ConstraintLayout3;
        this.emojiReactionListBackground = view2;
        this.ivIcon = appCompatImageView;
        this.ivStatus = ivStatus;
        this.quoteReplyPanel = myQuotedMessageView;
        this.rootLayout = ConstraintLayout4;
        this.rvEmojiReactionList = emojiReactionListView;
        this.threadInfo = threadInfoView;
        this.tvFileName = appCompatTextView;
        this.tvSentAt = appCompatTextView2;
    }

    /**
     * Inflates the file-message layout and binds its views. When z is true the new root is added
     * to viewGroup, which must then be non-null. When z is false, viewGroup only supplies layout
     * parameters and may be null, and the caller must attach the view itself.
     */
    public static MyFileMessageViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = R.layout.sb_view_my_file_message_component;
        // Inflating with attachToRoot false makes the call return the new root rather than the
        // parent, which the lookups below need. Attaching, if asked for, is done by hand just
        // after.
        View rootView = layoutInflater.inflate(i, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        // Holds the ID of the view being looked up, so a missing one can be reported
        int id = R.id.brBottom;
        // Each lookup searches rootView's subtree by ID. A null result skips to the error below,
        // while a view of the wrong class fails the cast with a ClassCastException instead.
        Barrier brBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (brBottom != null) {
            id = R.id.contentBarrier;
            Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier != null) {
                id = R.id.contentLeftView;
                View contentLeftView = ViewBindings.findChildViewById(rootView, id);
                if (contentLeftView != null) {
                    id = R.id.contentPanel;
                    LinearLayout contentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentPanel != null) {
                        id = R.id.contentPanelWithReactions;
                        ConstraintLayout contentPanelWithReactions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentPanelWithReactions != null) {
                            id = R.id.emojiReactionListBackground;
                            View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
                            if (emojiReactionListBackground != null) {
                                id = R.id.ivIcon;
                                AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivIcon != null) {
                                    id = R.id.ivStatus;
                                    MyMessageStatusView ivStatus = (MyMessageStatusView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivStatus != null) {
                                        id = R.id.quoteReplyPanel;
                                        MyQuotedMessageView quoteReplyPanel = (MyQuotedMessageView) ViewBindings.findChildViewById(rootView, id);
                                        if (quoteReplyPanel != null) {
                                            // The root is reused as rootLayout. This cast requires
                                            // the layout's top element to be a ConstraintLayout,
                                            // otherwise a ClassCastException is thrown before the
                                            // remaining lookups.
                                            ConstraintLayout ConstraintLayout2 = (ConstraintLayout) rootView;
                                            id = R.id.rvEmojiReactionList;
                                            EmojiReactionListView rvEmojiReactionList = (EmojiReactionListView) ViewBindings.findChildViewById(rootView, id);
                                            if (rvEmojiReactionList != null) {
                                                id = R.id.threadInfo;
                                                ThreadInfoView threadInfo = (ThreadInfoView) ViewBindings.findChildViewById(rootView, id);
                                                if (threadInfo != null) {
                                                    id = R.id.tvFileName;
                                                    AppCompatTextView tvFileName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFileName != null) {
                                                        id = R.id.tvSentAt;
                                                        AppCompatTextView tvSentAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSentAt != null) {
                                                            // All lookups succeeded. The root fills both the
                                                            // first and the eleventh constructor slots, giving
                                                            // 15 arguments from 13 lookups plus the root twice.
                                                            return new MyFileMessageViewBinding(ConstraintLayout2, brBottom, contentBarrier, contentLeftView, contentPanel, contentPanelWithReactions, emojiReactionListBackground, ivIcon, ivStatus, quoteReplyPanel, ConstraintLayout2, rvEmojiReactionList, threadInfo, tvFileName, tvSentAt);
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
        // Reached only when a lookup returned null, and id still holds that lookup's ID. For
        // example, a missing tvSentAt after twelve successful lookups names tvSentAt's resource.
        // If z was true, the root has already been added to viewGroup and stays there when this
        // throws.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout as the public rootLayout field.
        return rootView;
    }
}
