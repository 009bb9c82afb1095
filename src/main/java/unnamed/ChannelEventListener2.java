/*
 * A base listener for group channel events in which every callback does nothing except reject null
 * required arguments. Subclasses therefore override only the events they care about and inherit
 * silent handling for the rest.
 */
package unnamed;

import java.util.List;

public abstract class ChannelEventListener2 extends ChannelEventHandler2 {

   /**
    * Passes null to the ChannelEventHandler2 constructor. Each instance of this base class is
    * built the same way.
    */
   public ChannelEventListener2() {
      super(null);
   }

   /**
    * Only channel and invitees are checked, so inviter may be null. The entries inside invitees
    * are not checked.
    */
   public void onGroupInvited(GroupChannel channel, User2 inviter, List<User2> invitees) {
      Intrinsics.requireNonNullParam(channel, "channel");
      Intrinsics.requireNonNullParam(invitees, "invitees");
   }

   public void onUserJoined(GroupChannel channel, User2 user) {
      Intrinsics.requireNonNullParam(channel, "channel");
      Intrinsics.requireNonNullParam(user, "user");
   }

   public void onChannelFrozen(GroupChannel channel) {
      Intrinsics.requireNonNullParam(channel, "channel");
   }

   public void onPollUpdated(GroupChannel channel, PollUpdateEvent pollUpdateEvent) {
      Intrinsics.requireNonNullParam(channel, "channel");
      Intrinsics.requireNonNullParam(pollUpdateEvent, "pollUpdateEvent");
   }

   public void onChannelDeleted(GroupChannel channel) {
      Intrinsics.requireNonNullParam(channel, "channel");
   }

   /**
    * As in onGroupInvited, inviter is left unchecked and may be null, while invitee must be
    * non-null.
    */
   public void onUserInvited(GroupChannel channel, User2 inviter, User2 invitee) {
      Intrinsics.requireNonNullParam(channel, "channel");
      Intrinsics.requireNonNullParam(invitee, "invitee");
   }

   public void onPollVoted(GroupChannel channel, PollVoteEvent pollVoteEvent) {
      Intrinsics.requireNonNullParam(channel, "channel");
      Intrinsics.requireNonNullParam(pollVoteEvent, "pollVoteEvent");
   }

   public void onChannelUpdated(GroupChannel channel) {
      Intrinsics.requireNonNullParam(channel, "channel");
   }

   /**
    * This is the only callback that takes a list of channels instead of one. Only the list
    * reference is null-checked, not its elements.
    */
   public void onGroupChannelsUpdated(List<GroupChannel> groupChannels) {
      Intrinsics.requireNonNullParam(groupChannels, "groupChannels");
   }

   public void onChannelCreated(GroupChannel channel) {
      Intrinsics.requireNonNullParam(channel, "channel");
   }

   public void onUserLeft(GroupChannel channel, User2 user) {
      Intrinsics.requireNonNullParam(channel, "channel");
      Intrinsics.requireNonNullParam(user, "user");
   }

   public void onTypingStatusUpdated(GroupChannel channel) {
      Intrinsics.requireNonNullParam(channel, "channel");
   }
}
