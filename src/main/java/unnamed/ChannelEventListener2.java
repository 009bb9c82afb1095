package unnamed;

import java.util.List;

/**
 * Base listener whose callbacks do nothing except reject null arguments. Subclasses override only
 * the events they need.
 */
public abstract class ChannelEventListener2 extends ChannelEventHandler {

   public ChannelEventListener2() {
      super(null);
   }

   /**
    * inviter is not checked and may be null; channel and invitees must not be.
    */
   public void onGroupInvited(GroupChannel channel, User2 inviter, List<User2> invitees) {
      ColorPrefs.requireNonNullParam(channel, "channel");
      ColorPrefs.requireNonNullParam(invitees, "invitees");
   }

   public void onUserJoined(GroupChannel channel, User2 user) {
      ColorPrefs.requireNonNullParam(channel, "channel");
      ColorPrefs.requireNonNullParam(user, "user");
   }

   public void onChannelFrozen(GroupChannel channel) {
      ColorPrefs.requireNonNullParam(channel, "channel");
   }

   public void onPollUpdated(GroupChannel channel, PollUpdateEvent pollUpdateEvent) {
      ColorPrefs.requireNonNullParam(channel, "channel");
      ColorPrefs.requireNonNullParam(pollUpdateEvent, "pollUpdateEvent");
   }

   public void onChannelDeleted(GroupChannel channel) {
      ColorPrefs.requireNonNullParam(channel, "channel");
   }

   /**
    * inviter is not checked and may be null; invitee must not be.
    */
   public void onUserInvited(GroupChannel channel, User2 inviter, User2 invitee) {
      ColorPrefs.requireNonNullParam(channel, "channel");
      ColorPrefs.requireNonNullParam(invitee, "invitee");
   }

   /**
    * The vote event arrives as a ChannelMember, and its check names it pollVoteEvent.
    */
   public void onPollVoted(GroupChannel channel, ChannelMember pollVoteEvent) {
      ColorPrefs.requireNonNullParam(channel, "channel");
      ColorPrefs.requireNonNullParam(pollVoteEvent, "pollVoteEvent");
   }

   public void onChannelUpdated(GroupChannel channel) {
      ColorPrefs.requireNonNullParam(channel, "channel");
   }

   /**
    * Receives a batch of channels instead of one, so there is no single channel to check.
    */
   public void onGroupChannelsUpdated(List<GroupChannel> groupChannels) {
      ColorPrefs.requireNonNullParam(groupChannels, "groupChannels");
   }

   public void onChannelCreated(GroupChannel channel) {
      ColorPrefs.requireNonNullParam(channel, "channel");
   }

   public void onUserLeft(GroupChannel channel, User2 user) {
      ColorPrefs.requireNonNullParam(channel, "channel");
      ColorPrefs.requireNonNullParam(user, "user");
   }
}
