/*
 * Kotlin function object that tells one channel listener a user left: it casts the argument to a
 * listener and the stored channel to an OpenChannel, calls onUserLeft with the stored user and
 * returns Unit. A channel that is not an OpenChannel throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BroadcastChannelLambda extends Lambda implements Function1 {
   public final BaseChannel channel;
   public final User2 user;

   public BroadcastChannelLambda(BaseChannel channel, User2 user) {
      super(1);
      this.channel = channel;
      this.user = user;
   }

   @Override
   public Object invoke(Object o) {
      ChannelEventListener listener = (ChannelEventListener) o;
      Intrinsics.requireNonNullParam(listener, "$this$broadcastOpenChannel");
      listener.onUserLeft((OpenChannel) this.channel, this.user);
      return Unit.INSTANCE;
   }
}
