/*
 * Drives DiffUtil over an old and a new message list. areItemsTheSame matches messages by a string
 * key. areContentsTheSame starts from that match, then compares several message and channel fields
 * and the push options. When checkMentions is set, it also compares the group type each message
 * has among its neighbours. The reported list sizes are the sizes of the two lists.
 */
package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class MessageDiffCallback2 extends DiffUtil.Callback {
    public final OpenChannel oldChannel;
    public final OpenChannel newChannel;
    public final List<BaseMessage> oldMessages;
    public final List<BaseMessage> newMessages;
    /**
     * When false, areContentsTheSame returns right after the field and push-option checks and
     * skips the neighbour grouping comparison.
     */
    public final boolean checkMentions;
    /**
     * Passed as the third MessageGroupOptions argument in both the old and the new grouping
     * calculation, so both sides are grouped under the same setting.
     */
    public final boolean includeNeighbours;

    public MessageDiffCallback2(OpenChannel oldChannel, OpenChannel newChannel, List<BaseMessage> oldMessages, List<BaseMessage> newMessages, boolean checkMentions, boolean includeNeighbours) {
        this.oldChannel = oldChannel;
        this.newChannel = newChannel;
        this.oldMessages = oldMessages;
        this.newMessages = newMessages;
        this.checkMentions = checkMentions;
        this.includeNeighbours = includeNeighbours;
    }

    /**
     * Returns NZFWINKETN() when it is non-empty, else GTVFUKTYUA as a string; an exception from
     * the accessor also falls back to GTVFUKTYUA, so one failing message does not abort the diff.
     */
    public final String getItemKey(BaseMessage message) {
        try {
            if (TextUtils.isEmpty(message.NZFWINKETN())) {
                return String.valueOf(message.GTVFUKTYUA);
            }
            return message.NZFWINKETN();
        } catch (Exception ignored) {
            return String.valueOf(message.GTVFUKTYUA);
        }
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // With no old channel, no pair counts as unchanged, so DiffUtil reports a change for every
        // matched item.
        if (this.oldChannel == null) {
            return false;
        }
        BaseMessage oldMessage = this.oldMessages.get(oldPosition);
        BaseMessage newMessage = this.newMessages.get(newPosition);
        // Items with different keys never count as the same content, whatever their other fields
        // hold.
        if (!areItemsTheSame(oldPosition, newPosition)) {
            return false;
        }
        // ICSZOQNINX() and RXWPEAEBFJ are compared between the two messages and JYDAYQUOQR between
        // the two channels; any difference counts as a change.
        if (oldMessage.ICSZOQNINX() != newMessage.ICSZOQNINX() || oldMessage.RXWPEAEBFJ != newMessage.RXWPEAEBFJ || this.oldChannel.JYDAYQUOQR != this.newChannel.JYDAYQUOQR) {
            return false;
        }
        PushOption pushOption = oldMessage.NZFWINKETN;
        // Two null push options are equal; null on one side only is a change, and otherwise equals
        // decides.
        if (pushOption == null && newMessage.NZFWINKETN != null) {
            return false;
        }
        if (pushOption != null && !pushOption.equals(newMessage.NZFWINKETN)) {
            return false;
        }
        if (!this.checkMentions) {
            return true;
        }
        // compare the grouping of each message with its neighbours
        int oldPrev = oldPosition - 1;
        BaseMessage newNextMessage = null;
        // Missing neighbours become null: position 0 has no previous item and the last position
        // has no next one, e.g. oldPosition 0 gives oldPrev -1 and a null previous message.
        BaseMessage oldPrevMessage = - 1 >= oldPrev ? null : this.oldMessages.get(oldPrev);
        int newPrev = newPosition - 1;
        BaseMessage newPrevMessage = - 1 >= newPrev ? null : this.newMessages.get(newPrev);
        int oldNext = oldPosition + 1;
        BaseMessage oldNextMessage = oldNext >= this.oldMessages.size() ? null : this.oldMessages.get(oldNext);
        int newNext = newPosition + 1;
        if (newNext < this.newMessages.size()) {
            newNextMessage = this.newMessages.get(newNext);
        }
        // Identical MessageGroupOptions are built for each side, so the pair stays unchanged only
        // when the old and new neighbourhoods give the same group type.
        return CommonUtils.getGroupType(oldPrevMessage, oldMessage, oldNextMessage, new MessageGroupOptions(1, true, this.includeNeighbours, false, true, null)) == CommonUtils.getGroupType(newPrevMessage, newMessage, newNextMessage, new MessageGroupOptions(1, true, this.includeNeighbours, false, true, null));
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity rests only on getItemKey, so two messages with equal keys are the same item
        // even if every other field differs.
        BaseMessage oldMessage = this.oldMessages.get(oldPosition);
        BaseMessage newMessage = this.newMessages.get(newPosition);
        return getItemKey(oldMessage).equals(getItemKey(newMessage));
    }

    @Override
    public int getNewListSize() {
        return this.newMessages.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldMessages.size();
    }
}
