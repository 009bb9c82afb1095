/*
 * Tells DiffUtil how an old and a new message list differ, given the channel before and after the
 * change and a DiffConfig that switches optional checks on. areItemsTheSame matches items by the
 * key from getComparisonKey. areContentsTheSame then decides whether a matched pair is reported as
 * changed by comparing send state, edit time, channel flags, reactions and link metadata. When
 * enabled, it also compares receipts, parents, thread info and ranking among neighbours.
 */
package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class MessageDiffCallback extends DiffUtil.Callback {
    public final GroupChannel oldChannel;
    public final GroupChannel newChannel;
    public final List<BaseMessage> oldMessages;
    public final List<BaseMessage> newMessages;
    public final DiffConfig config;

    public MessageDiffCallback(GroupChannel oldChannel, GroupChannel newChannel, List<BaseMessage> oldMessages, List<BaseMessage> newMessages, DiffConfig config) {
        this.oldChannel = oldChannel;
        this.newChannel = newChannel;
        this.oldMessages = oldMessages;
        this.newMessages = newMessages;
        this.config = config;
    }

    /**
     * Returns the message type, or the message ID as a string when the type is empty or reading it
     * throws.
     */
    public final String getComparisonKey(BaseMessage message) {
        try {
            if (TextUtils.isEmpty(message.getMessageType())) {
                return String.valueOf(message.messageId);
            }
            return message.getMessageType();
        } catch (Exception ignored) {
        }

        return String.valueOf(message.messageId);
    }

    @Override
    public int getOldListSize() {
        return oldMessages.size();
    }

    @Override
    public int getNewListSize() {
        return newMessages.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BaseMessage oldMessage = oldMessages.get(oldItemPosition);
        BaseMessage newMessage = newMessages.get(newItemPosition);
        return getComparisonKey(oldMessage).equals(getComparisonKey(newMessage));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Without an old channel every pair counts as changed, so all matched items are reported
        // as updated.
        if (oldChannel == null) {
            return false;
        }

        final BaseMessage oldMessage = oldMessages.get(oldItemPosition);
        final BaseMessage newMessage = newMessages.get(newItemPosition);

        // Each check below returns false on the first difference; a pair counts as unchanged only
        // after passing all of them, or the ranking check when that is enabled.
        if (oldMessage.getSendingStatus() != newMessage.getSendingStatus()) {
            return false;
        }

        if (oldMessage.updatedAt != newMessage.updatedAt) {
            return false;
        }

        if (config.checkReceipts) {
            // Both channels are asked about newMessage, so this catches receipt or unread-count
            // changes between channel states, not between the two messages.
            if (oldChannel.getReadReceipt(newMessage) != newChannel.getReadReceipt(newMessage)) {
                return false;
            }

            if (oldChannel.getUnreadCount(newMessage) != newChannel.getUnreadCount(newMessage)) {
                return false;
            }
        }

        if (oldChannel.hidden != newChannel.hidden) {
            return false;
        }

        if (oldChannel.frozen != newChannel.frozen) {
            return false;
        }

        List<Attachment2> o = oldMessage.getReactionList();
        List<Attachment2> n = newMessage.getReactionList();

        if (o.size() != n.size()) {
            return false;
        }

        // Reactions are compared by position, so the same reactions in another order count as a
        // change.
        for (int i = 0, len = o.size(); i < len; i++) {
            final Attachment2 oItem = o.get(i);
            final Attachment2 nItem = n.get(i);

            if (!oItem.equals(nItem)) {
                return false;
            }

            if (!oItem.getPayload().equals(nItem.getPayload())) {
                return false;
            }
        }

        // Newly added metadata counts as a change; when old metadata exists, its equals decides,
        // including against a null new value.
        if (oldMessage.ogMetaData == null && newMessage.ogMetaData != null) {
            return false;
        }

        if (oldMessage.ogMetaData != null && !oldMessage.ogMetaData.equals(newMessage.ogMetaData)) {
            return false;
        }

        if (config.checkParent) {
            BaseMessage oldParent = oldMessage.parentMessage;
            BaseMessage newParent = newMessage.parentMessage;
            // Parents are compared only when both messages have one, so a parent that appears or
            // disappears does not mark a change here.
            if (oldParent != null && newParent != null && oldParent.updatedAt != newParent.updatedAt) {
                return false;
            }
        }

        // Thread info is compared only under this retryCount value and when neither message is a
        // CustomizableMessage; members are then matched by position on nickname and profile URL.
        if (UiKitInitializer.retryCount == 3 && !(oldMessage instanceof CustomizableMessage) && !(newMessage instanceof CustomizableMessage)) {
            MessageSender oldSender = oldMessage.getThreadInfo();
            MessageSender newSender = newMessage.getThreadInfo();

            if (oldSender.senderId != newSender.senderId) {
                return false;
            }

            if (oldSender.getMembers().size() != newSender.getMembers().size()) {
                return false;
            }

            for (int i = 0, len = oldSender.getMembers().size(); i < len; i++) {
                User2 oUser = (User2) oldSender.getMembers().get(i);
                User2 nUser = (User2) newSender.getMembers().get(i);

                if (!oUser.nickname.equals(nUser.nickname)) {
                    return false;
                }

                if (!oUser.getProfileUrl().equals(nUser.getProfileUrl())) {
                    return false;
                }
            }
        }

        if (config.checkRanking) {
            // At the list edges the missing neighbour is null; for example, at position 0 the
            // previous message is null and the next is the one at position 1.
            BaseMessage oldPrevMessage = oldItemPosition - 1 < 0 ? null : oldMessages.get(oldItemPosition - 1);
            BaseMessage newPrevMessage = newItemPosition - 1 < 0 ? null : newMessages.get(newItemPosition - 1);
            BaseMessage oldNextMessage = oldItemPosition + 1 >= oldMessages.size() ? null : oldMessages.get(oldItemPosition + 1);
            BaseMessage newNextMessage = newItemPosition + 1 >= newMessages.size() ? null : newMessages.get(newItemPosition + 1);

            int oldRanking = CommonUtils.rankCandidate(oldPrevMessage, oldMessage, oldNextMessage, config);
            int newRanking = CommonUtils.rankCandidate(newPrevMessage, newMessage, newNextMessage, config);
            // Ranking is the last check, so its outcome is returned directly.
            return oldRanking == newRanking;
        }

        return true;
    }
}
