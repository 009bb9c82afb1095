/*
 * Kotlin function object that, when applied to a ChannelEventHandler2, reports deletion of the
 * captured metadata keys on the captured channel and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BroadcastLambda2 extends Lambda implements Function1 {
  public final BaseChannel $channel;
  public final List<String> $names;

  public BroadcastLambda2(BaseChannel baseChannel, List<String> list) {
    super(1);
    this.$channel = baseChannel;
    this.$names = list;
  }

  @Override
  public Object invoke(Object obj) {
    // The cast is unchecked, so any other argument type throws ClassCastException.
    ChannelEventHandler2 channelEventHandler = (ChannelEventHandler2) obj;
    Intrinsics.requireNonNullParam(channelEventHandler, "$this$broadcast");
    channelEventHandler.onMetaDataDeleted(this.$channel, this.$names);
    return Unit.INSTANCE;
  }
}
