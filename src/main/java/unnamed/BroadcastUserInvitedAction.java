/*
 * A one-argument Kotlin function that, when applied to a channel event listener, passes the stored
 * channel, user and member to its onUserInvited callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BroadcastUserInvitedAction extends Lambda implements Function1 {
   public final BaseChannel channel;
   public final User2 user;
   public final Member member;

   public BroadcastUserInvitedAction(BaseChannel channel, User2 user, Member member) {
      super(1);
      this.channel = channel;
      this.user = user;
      this.member = member;
   }

   @Override
   public Object invoke(Object o) {
      ChannelEventListener2 listener = (ChannelEventListener2) o;
      Intrinsics.requireNonNullParam(listener, "$this$broadcastGroupChannel");
      // The cast requires the stored channel to be a GroupChannel; any other BaseChannel throws
      // ClassCastException.
      listener.onUserInvited((GroupChannel) this.channel, this.user, this.member);
      return Unit.INSTANCE;
   }
}
