/*
 * Inflates the my-user-message layout and gathers its child views into typed final fields, failing
 * fast if any required view is absent. inflate is the only way to build one: it inflates without
 * attaching, optionally adds the root to the parent, then looks up each child by ID in a fixed
 * order. The root ConstraintLayout doubles as rootLayout and as the value getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;
import com.sendbird.uikit.internal.ui.widgets.AutoLinkTextView;

public final class MyUserMessageBinding implements ViewBinding {
    /**
     * Same object as rootLayout; inflate passes the cast root for both.
     */
    private final ConstraintLayout rootView;


    public final ConstraintLayout contentPanel;
    public final View emojiReactionListBackground;
    public final MyMessageStatusView ivStatus;
    public final View ogtagBackground;
    public final FrameLayout ovOgtag;
    public final MyQuotedMessageView quoteReplyPanel;
    public final ConstraintLayout rootLayout;
    public final EmojiReactionListView rvEmojiReactionList;
    public final ThreadInfoView threadInfo;
    public final AutoLinkTextView tvMessage;
    public final AppCompatTextView tvSentAt;

    /**
     * When called from inflate, every argument is non-null, because each lookup result is checked
     * before construction.
     */
    public MyUserMessageBinding(ConstraintLayout root, Barrier barrier, View contentLeftView, ConstraintLayout contentPanel, View emojiReactionListBackground, MyMessageStatusView ivStatus, View ogtagBackground, FrameLayout ovOgtag, MyQuotedMessageView quoteReplyPanel, ConstraintLayout rootLayout, EmojiReactionListView rvEmojiReactionList, ThreadInfoView threadInfo, AutoLinkTextView tvMessage, AppCompatTextView tvSentAt) {
        this.rootView = root;
        this.contentPanel = contentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivStatus = ivStatus;
        this.ogtagBackground = ogtagBackground;
        this.ovOgtag = ovOgtag;
        this.quoteReplyPanel = quoteReplyPanel;
        this.rootLayout = rootLayout;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.threadInfo = threadInfo;
        this.tvMessage = tvMessage;
        this.tvSentAt = tvSentAt;
    }

    public static MyUserMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards still lets the parent
        // supply layout parameters for the root, while the caller's flag decides attachment.
        View root = inflater.inflate(R.layout.sb_view_my_user_message_component, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; the root is added before any
            // child lookup, so a later missing-view exception leaves it attached.
            parent.addView(root);
        }
        // id is set just before each lookup, so when one returns null the failure path below still
        // holds that view's ID; lookups stop at the first miss, so later missing views are not
        // reported.
        int id = R.id.brBottom;
        // findChildViewById searches below the root and returns null when no view has the ID; a
        // view with the ID but another type makes the cast throw ClassCastException instead.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
        if (barrier != null) {
            id = R.id.contentLeftView;
            View contentLeftView = ViewBindings.findChildViewById(root, id);
            if (contentLeftView != null) {
                id = R.id.contentPanel;
                ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (contentPanel != null) {
                    id = R.id.emojiReactionListBackground;
                    View emojiReactionListBackground = ViewBindings.findChildViewById(root, id);
                    if (emojiReactionListBackground != null) {
                        id = R.id.ivStatus;
                        MyMessageStatusView ivStatus = (MyMessageStatusView) ViewBindings.findChildViewById(root, id);
                        if (ivStatus != null) {
                            id = R.id.ogtagBackground;
                            View ogtagBackground = ViewBindings.findChildViewById(root, id);
                            if (ogtagBackground != null) {
                                id = R.id.ovOgtag;
                                FrameLayout ovOgtag = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                if (ovOgtag != null) {
                                    id = R.id.quoteReplyPanel;
                                    MyQuotedMessageView quoteReplyPanel = (MyQuotedMessageView) ViewBindings.findChildViewById(root, id);
                                    if (quoteReplyPanel != null) {
                                        // The root must itself be a ConstraintLayout or this cast
                                        // throws ClassCastException; it is not looked up by ID, so
                                        // it cannot trigger the missing-view error.
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        id = R.id.rvEmojiReactionList;
                                        EmojiReactionListView rvEmojiReactionList = (EmojiReactionListView) ViewBindings.findChildViewById(root, id);
                                        if (rvEmojiReactionList != null) {
                                            id = R.id.threadInfo;
                                            ThreadInfoView threadInfo = (ThreadInfoView) ViewBindings.findChildViewById(root, id);
                                            if (threadInfo != null) {
                                                id = R.id.tvMessage;
                                                AutoLinkTextView tvMessage = (AutoLinkTextView) ViewBindings.findChildViewById(root, id);
                                                if (tvMessage != null) {
                                                    id = R.id.tvSentAt;
                                                    AppCompatTextView tvSentAt = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                    if (tvSentAt != null) {
                                                        // rootLayout is passed twice, filling both the
                                                        // private root field and the public rootLayout
                                                        // field.
                                                        return new MyUserMessageBinding(rootLayout, barrier, contentLeftView, contentPanel, emojiReactionListBackground, ivStatus, ogtagBackground, ovOgtag, quoteReplyPanel, rootLayout, rvEmojiReactionList, threadInfo, tvMessage, tvSentAt);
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
        // getResourceName gives the full name in the form package:type/entry, so the message names
        // the exact missing view; it throws Resources.NotFoundException if the ID has no resource.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the inflated root, the same object exposed as rootLayout.
        return rootView;
    }
}
