/*
 * Binds a file message into the OtherFileMessageView held as the second element of a ViewPair, and
 * exposes that view's reaction list and named click targets to BaseMessageComponent. bindMessage
 * sets the style config first. For group channels only, it then derives visibilities and padding
 * from the integer messageGroupType, applies optional text styles and backgrounds, and leaves the
 * content of each child view to MessageViewBinder. The constructor hands the pair's first element
 * to the base class, while every bind method reads the second element.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.messages.OtherFileMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OtherFileMessageComponent extends BaseMessageComponent {
    public final ViewPair viewPair;

    /**
     * viewPair.first must be an OtherFileMessageView, or the cast fails before any parameter check
     * runs. A null viewPair throws on that dereference.
     */
    public OtherFileMessageComponent(ViewPair viewPair, MessageListUIParams messageListUIParams) {
        super((OtherFileMessageView) viewPair.first, messageListUIParams);
        Intrinsics.requireNonNullParam(messageListUIParams, "messageListUIParams");
        this.viewPair = viewPair;
    }

    /**
     * Fills the reaction list with the given reactions and wires its item click, long click and
     * more-button listeners. Whether that view is visible is decided in bindMessage, not here.
     */
    @Override
    public void bindReactions(List<Attachment2> list, OnItemClickListener<String> itemClickListener, ClickListener<String> clickListener, View.OnClickListener onClickListener) {
        EmojiReactionListView emojiReactionListView = ((OtherFileMessageView) this.viewPair.second).getBinding().RQQWABHRHG;
        emojiReactionListView.setReactionList(list);
        emojiReactionListView.setEmojiReactionClickListener(itemClickListener);
        emojiReactionListView.setEmojiReactionLongClickListener(clickListener);
        emojiReactionListView.setMoreButtonClickListener(onClickListener);
    }

    /**
     * Maps four fixed keys to child views of the bound view, so callers can look up click targets
     * by name. The pairs reach MapUtils.mapOf in this order.
     */
    @Override
    public Map<String, View> getTargetViews() {
        Pair2[] targets = new Pair2[4];
        targets[0] = new Pair2<>("Chat", ((OtherFileMessageView) this.viewPair.second).getBinding().QNUUXUTMKF);
        targets[1] = new Pair2<>("Profile", ((OtherFileMessageView) this.viewPair.second).getBinding().ROMEUYVBHF);
        targets[2] = new Pair2<>("QuoteReply", ((OtherFileMessageView) this.viewPair.second).getBinding().FODLQAMBMF);
        targets[3] = new Pair2<>("ThreadInfo", ((OtherFileMessageView) this.viewPair.second).getBinding().JYDAYQUOQR);
        return MapUtils.mapOf(targets);
    }

    @Override
    public void bindMessage(BaseChannel channel, BaseMessage message, MessageListUIParams messageListUIParams) {
        boolean sent;
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(message, "message");
        Intrinsics.requireNonNullParam(messageListUIParams, "messageListUIParams");
        ((OtherFileMessageView) this.viewPair.second).setMessageUIConfig(this.uiConfig);
        // Only group channels are bound. For any other channel, the view keeps its previous
        // content apart from the style config set just above.
        if (channel instanceof GroupChannel) {
            OtherFileMessageView otherFileMessageView = (OtherFileMessageView) this.viewPair.second;
            GroupChannel groupChannel = (GroupChannel) channel;
            Objects.requireNonNull(otherFileMessageView);
            int groupType = messageListUIParams.messageGroupType;
            GroupTypeValidator.validate(groupType, "params.messageGroupType");
            // The message must be a FileMessage here, or this cast throws ClassCastException.
            FileMessage fileMessage = (FileMessage) message;
            if (message.getSendingStatus() == SendStatus.SUCCEEDED) {
                sent = true;
            } else {
                sent = false;
            }
            boolean showTime = false;
            boolean hasReactions = !message.getReactionList().isEmpty();
            // groupType 1 shows profile, time and, once sent, status. groupType 2 shows time only,
            // 3 shows none of them, and 4 shows profile and status but not time. Time is also
            // hidden when quote replies are shown and the message has a nonzero owner.
            boolean showProfile = groupType == 1 || groupType == 4;
            if ((groupType == 1 || groupType == 2) && (!messageListUIParams.showQuoteReply || !CommonUtils.hasNonZeroOwner(message))) {
                showTime = true;
            }
            // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Profile and
            // status use INVISIBLE so their space is kept, while time and reactions use GONE and
            // collapse.
            otherFileMessageView.getBinding().ROMEUYVBHF.setVisibility(showProfile ? 0 : 4);
            otherFileMessageView.getBinding().NKQVZCSQXV.setVisibility(showTime ? 0 : 8);
            // CVIROYLVQS and RQQWABHRHG share the reaction flag, so both are shown or removed
            // together.
            otherFileMessageView.getBinding().CVIROYLVQS.setVisibility(hasReactions ? 0 : 8);
            otherFileMessageView.getBinding().RQQWABHRHG.setVisibility(hasReactions ? 0 : 8);
            otherFileMessageView.getBinding().CHJWBPTDLM.setVisibility((!sent || !(groupType == 4 || groupType == 1)) ? 4 : 0);
            MessageStyleConfig messageUIConfig = otherFileMessageView.getMessageUIConfig();
            // Text styles and backgrounds apply only when a config is set. A null drawable leaves
            // that view's current background unchanged.
            if (messageUIConfig != null) {
                messageUIConfig.nameStyle.applyStyle(otherFileMessageView.getContext(), otherFileMessageView.HKTNRYNYEC);
                messageUIConfig.timeStyle.applyStyle(otherFileMessageView.getContext(), otherFileMessageView.DQJGJUCXPA);
                messageUIConfig.textStyle.applyStyle(otherFileMessageView.getContext(), otherFileMessageView.TTDXWEMDIL);
                Drawable drawable = messageUIConfig.bodyBackground;
                Drawable drawable2 = messageUIConfig.contentBackground;
                if (drawable != null) {
                    otherFileMessageView.getBinding().CVQETDZLKC.setBackground(drawable);
                }
                if (drawable2 != null) {
                    otherFileMessageView.getBinding().CVIROYLVQS.setBackground(drawable2);
                }
            }
            MessageViewBinder.bindFileInfo(otherFileMessageView.getBinding().GJOGTQSUGW, fileMessage, otherFileMessageView.getMessageUIConfig());
            MessageViewBinder.bindTime(otherFileMessageView.getBinding().NKQVZCSQXV, message, otherFileMessageView.getMessageUIConfig(), false);
            EmojiReactionListView emojiReactionListView = otherFileMessageView.getBinding().RQQWABHRHG;
            MessageViewBinder.bindGroupChannel(emojiReactionListView, groupChannel);
            MessageViewBinder.bindProfile(otherFileMessageView.getBinding().ROMEUYVBHF, message);
            MessageViewBinder.bindFileMessage(otherFileMessageView.getBinding().BNHKFRVUHM, fileMessage);
            MessageViewBinder.bindStatus(otherFileMessageView.getBinding().CHJWBPTDLM, message, otherFileMessageView.getMessageUIConfig());
            // Top padding is sb_size_1 for groupType 3 or 4 and sb_size_8 otherwise; bottom
            // padding is sb_size_1 for 2 or 3. So groupType 3 gets the small size on both sides
            // and groupType 1 the larger size on both, while left and right padding are kept.
            int dimensionPixelSize = otherFileMessageView.getResources().getDimensionPixelSize((groupType == 4 || groupType == 3) ? R.dimen.sb_size_1 : R.dimen.sb_size_8);
            int dimensionPixelSize2 = otherFileMessageView.getResources().getDimensionPixelSize((groupType == 2 || groupType == 3) ? R.dimen.sb_size_1 : R.dimen.sb_size_8);
            otherFileMessageView.getBinding().UUUAVQWIJF.setPadding(otherFileMessageView.getBinding().UUUAVQWIJF.getPaddingLeft(), dimensionPixelSize, otherFileMessageView.getBinding().UUUAVQWIJF.getPaddingRight(), dimensionPixelSize2);
            // With quote replies off, the quoted view is removed with GONE. Otherwise it is bound
            // with the config's quoteStyle, or with null when no config is set.
            if (messageListUIParams.showQuoteReply) {
                OtherQuotedMessageView otherQuotedMessageView = otherFileMessageView.getBinding().FODLQAMBMF;
                MessageStyleConfig messageUIConfig2 = otherFileMessageView.getMessageUIConfig();
                MessageViewBinder.bindQuoteReply(otherQuotedMessageView, groupChannel, message, messageUIConfig2 != null ? messageUIConfig2.quoteStyle : null);
            } else {
                otherFileMessageView.getBinding().FODLQAMBMF.setVisibility(8);
            }
            // Thread info is bound for every group-channel message, whatever the flags above.
            ThreadInfoView threadInfoView = otherFileMessageView.getBinding().JYDAYQUOQR;
            MessageViewBinder.bindThreadInfo(threadInfoView, message);
        }
    }
}
