package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat SDK's internal channel handler, which is not served: what the SDK's
 * collections hear of channel and message events (from the server and from local sends), a
 * ChannelEventHandler2 the channel manager keeps by key (putChannel). Every event is a no-op here;
 * a collection overrides those it follows.
 */
public abstract class ChannelUpdateListener extends ChannelEventHandler2 {
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
    }

    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
    }

    public void onMessageDeleted(BaseChannel channel, long messageId) {
    }

    public void onMessagePending(BaseChannel channel, BaseMessage message) {
    }

    public void onMessageCanceled(BaseMessage canceledMessage) {
    }

    public void onMentionReceived(BaseChannel channel, BaseMessage message) {
    }

    public void onLocalMessageUpserted2(StatusEvent upsertResult) {
    }

    public void onUpsertResult(StatusEvent upsertResult) {
    }

    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
    }

    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
    }

    public void onChannelEventReceived(GroupChannel channel, PollVoteEvent event) {
    }

    public void onReadStatusUpdated(GroupChannel channel, PollUpdateEvent pollUpdateEvent) {
    }

    public void onChannelChanged(BaseChannel channel) {
    }

    public void onChannelDeleted(String channelUrl, ChannelType channelType) {
    }

    public void onChannelFrozen(BaseChannel channel) {
    }

    public void onChannelUnfrozen(BaseChannel channel) {
    }

    public void onChannelHidden(GroupChannel channel) {
    }

    public void onChannelReset(GroupChannel channel) {
    }

    public void onMessageOffsetTimestampChanged(GroupChannel channel) {
    }

    public void onMemberCountChanged(List<GroupChannel> groupChannels) {
    }

    public void onOperatorUpdated(BaseChannel channel) {
    }

    public void onReadStatusUpdated(GroupChannel channel) {
    }

    public void onDeliveryStatusUpdated(GroupChannel channel) {
    }

    public void onTypingStatusUpdated(GroupChannel channel) {
    }

    public void onChannelMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
    }

    public void onChannelMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
    }

    public void onChannelMetaDataDeleted(BaseChannel channel, List<String> keys) {
    }

    public void onChannelMetaCounterCreated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
    }

    public void onChannelMetaCounterUpdated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
    }

    public void onChannelMetaCounterDeleted(BaseChannel channel, List<String> keys) {
    }

    public void onUserJoined(GroupChannel channel, User2 user) {
    }

    public void onUserLeft(GroupChannel channel, User2 user) {
    }

    public void onUserReceivedInvitation(GroupChannel channel, User2 inviter, List<? extends User2> invitees) {
    }

    public void onUserDeclinedInvitation(GroupChannel channel, User2 declinedBy, User2 invitee) {
    }

    public void onUserMuted(BaseChannel channel, BannedUser restrictedUser) {
    }

    public void onUserUnmuted(BaseChannel channel, User2 user) {
    }

    public void onUserBanned(BaseChannel channel, BannedUser restrictedUser) {
    }

    public void onUserUnbanned(BaseChannel channel, User2 user) {
    }
}
