/*
 * Runs a forward message sync for a MessageSync target. Starting at startTs, it repeatedly loads
 * one page of newer messages, passes the page's time span to the channel's chunk update, saves the
 * channel, and moves the start to the chunk's latest timestamp. The switch has only a default
 * branch, so every mode value takes this same path. The loop stops when the chunk update fails or
 * leaves no chunk, when the loop cap is exceeded, when a page comes back short, or when the sync's
 * next executor is no longer available.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the message sync loop of target, a MessageSync (mode 0, ExoPlayer's audio position
 * callback, is in MessageLoadTaskLibraryCases).
 */
public final class MessageLoadTask implements Runnable {
   public final int mode;
   public final Object target;
   public final long startTs;

   public MessageLoadTask( Object target, long startTs, int mode) {
      this.mode = mode;
      this.target = target;
      this.startTs = startTs;
   }

   @Override
   public final void run() {
      try {
         switch (this.mode) {
            default: {
               MessageSync sync = (MessageSync) this.target;
               long fromTs = this.startTs;
               Intrinsics.requireNonNullParam(sync, "this$0");
               boolean shouldLoadNext = sync.shouldLoadNext();
               LogHelper logger = LogHelper.INSTANCE;
               LogCategory category = LogCategory.MESSAGE_SYNC;
               StringBuilder builder = new StringBuilder().append("loading next with ");
               MessageChunk chunk = sync.channel.messageChunk;
               MessageChunk newChunk = null;
               LogHelper.logTagged(category, builder.append(chunk == null ? (Object) null : (Object) chunk.getNextTs()).append(", from: ").append(fromTs).append(", shouldLoadNext: ").append(shouldLoadNext).toString());

               // When the sync reports nothing to load, only the log line above is written.
               if ( !shouldLoadNext) {
                  return;
               }
               int maxLoops = ( (Number) sync.maxLoopCount.getSecond() ).intValue();
               int limit = sync.loadLimit;
               MessageListParams params = new MessageListParams();
               // Forward-only query: no older messages, up to loadLimit newer ones, and the
               // message at the start timestamp itself included.
               params.previousResultSize = 0;
               params.nextResultSize = limit;
               params.inclusive = true;
               params.setCustomTypes(null);
               params.setUserId(null);
               params.setMessageType(ChatMessageType.ALL);
               params.setReplyType(ReplyMode.ALL);
               params.setFilter(new MessagePayloadFilter(true, true, true, true));

               int loopCount = 0;
               LogCategory loopCategory;
               while (true) {
                  LogHelper loopLogger = LogHelper.INSTANCE;
                  loopCategory = LogCategory.MESSAGE_SYNC;
                  LogHelper.logTagged(loopCategory, Intrinsics.concat("loading from: ", fromTs));
                  List<BaseMessage> messages = sync.loadMessages(sync.channel, fromTs, params);
                  ArrayList<BaseMessage> messageList = (ArrayList<BaseMessage>) messages;
                  LogHelper.logTagged(loopCategory, Intrinsics.concat("messages : ", messageList.size()));
                  // A full page means more may follow. With loadLimit 100, 100 counted messages
                  // give hasMore true and 40 give false.
                  boolean hasMore = params.countFromTimestamp(messages, fromTs) >= params.nextResultSize;
                  GroupChannel channel = sync.channel;
                  if ( ! messageList.isEmpty() ) {
                     // Taking the min and max of the two ends gives the right span for either sort
                     // order. For example, first at 500 and last at 200 yield a chunk from 200 to
                     // 500.
                     newChunk = new MessageChunk(Math.min(kotlin.collections.CollectionsKt.first(messages).createdAt, kotlin.collections.CollectionsKt.last(messages).createdAt),
                           Math.max(kotlin.collections.CollectionsKt.first(messages).createdAt, kotlin.collections.CollectionsKt.last(messages).createdAt),
                           false);
                  }

                  // On an empty page newChunk is null here, which is why it is reset to null at
                  // the end of each round.
                  if ( ! channel.updateMessageChunk(newChunk) ) {
                     LogHelper.logTagged(loopCategory, "updateMessageChunk failed. stopping worker");
                     break;
                  }

                  boolean hasNext;
                  if (hasMore && sync.channel.messageChunk != null) {
                     hasNext = true;
                  } else {
                     hasNext = false;
                  }

                  ChannelStore.Defaults.save(sync.channelManager.channelCache, sync.channel, false, 2, null);
                  MessageChunk currentChunk = sync.channel.messageChunk;
                  Long nextStartTs;
                  if (currentChunk == null) {
                     nextStartTs = null;
                  } else {
                     nextStartTs = currentChunk.latest;
                  }

                  if (nextStartTs == null) {
                     break;
                  }
                  fromTs = nextStartTs;
                  LogHelper.logTagged(loopCategory, "hasNext: " + hasNext + ", chunk: " + sync.channel.messageChunk + ", nextStartTs: " + fromTs);
                  // A value of -1 disables the cap and leaves loopCount at 0. Otherwise maxLoops 2
                  // lets three loads run, breaking after the third.
                  if (maxLoops != -1 && ++loopCount > maxLoops) {
                     break;
                  }
                  // The back-off sleep happens before the hasNext check, so the last round also
                  // waits.
                  Thread.sleep(sync.context.settings.backOffDelay);
                  if (!hasNext || !sync.isAvailable(sync.nextExecutor)) {
                     break;
                  }
                  newChunk = null;
               }

               LogHelper.logTagged(loopCategory, "loopCount: " + loopCount + ", isEnabled: " + Collections2.isRunning(sync.nextExecutor));
               return;
            }
         }
      } catch (Throwable thrown) {
         // An InterruptedException from the sleep, like any other throwable, leaves run unwrapped.
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
