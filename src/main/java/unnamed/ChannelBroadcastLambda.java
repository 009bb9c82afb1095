package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applied to one handler at a time: sends it the stored channel and always returns
 * Unit.INSTANCE.
 */
public final class ChannelBroadcastLambda extends Lambda implements Function1 {
   public final GroupChannel channel;

   @Override
   public Object invoke(Object value) {
      ChannelEventHandler2 it = (ChannelEventHandler2) value;
      Intrinsics.requireNonNullParam(it, "$this$broadcast");
      it.onChannelChanged(this.channel);
      return Unit.INSTANCE;
   }

   public ChannelBroadcastLambda(GroupChannel channel) {
      super(1);
      this.channel = channel;
   }
}
