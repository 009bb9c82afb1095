/*
 * Wraps work on three untyped arguments behind one Runnable. run picks the branch from taskType
 * and casts the arguments to that branch's classes, so a mismatch surfaces as ClassCastException
 * only when the task runs.
 */
package unnamed;

import java.util.Collections;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.List;
import java.util.Objects;

/**
 * Runs one deferred task chosen by taskType. The three arguments are cast differently per case, so
 * they must match the type. (Case 1, Firebase Performance's gauge flush, is in
 * TaskRunnableLibraryCases.)
 */
public final class TaskRunnable implements Runnable {
   public final int taskType;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /**
    * taskType comes last here, after the three arguments, unlike the field order.
    */
   public TaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         // Type 0 runs the helper's query with a token read at run time and the listener's
         // handler.
         case 0:
            CursorResultHelper helper = (CursorResultHelper)this.firstArg;
            TokenSource tokenSource = (TokenSource)this.secondArg;
            Listener2 listener = (Listener2)this.thirdArg;
            helper.query.execute(tokenSource.getToken(), listener.handler);
            break;
         case 2:
            MessageCollection collection = (MessageCollection)this.firstArg;
            List failedMessages = (List)this.secondArg;
            ResultReceiver receiver = (ResultReceiver)this.thirdArg;
            Intrinsics.requireNonNullParam(collection, "this$0");
            Intrinsics.requireNonNullParam(failedMessages, "$failedMessages");

            // Any exception from the initialization check, the store removal or the logging goes
            // to the receiver through ErrorLambda; on success the deleted List<String> goes
            // through StringListLambda.
            try {
               collection.checkInitialized();
               ChannelCache channelCache = collection.eventDispatcher.channelCache;
               GroupChannel groupChannel = collection.channel;
               Objects.requireNonNull(channelCache);
               Intrinsics.requireNonNullParam(groupChannel, "channel");
               // removeMessages returns the entries it removed; their count is logged and the same
               // list is dispatched.
               List<String> deleted = channelCache.messageStore.removeMessages(groupChannel, failedMessages);
               LogHelper.logFormatted(Intrinsics.concat(">> MessageCollection::removeFailedMessages(). deleted: ", deleted.size()));
               ApiUtils.dispatchOnThread(receiver, new StringListLambda(deleted));
            } catch (Exception e) {
               ApiUtils.dispatchOnThread(receiver, new ErrorLambda(e));
            }
            break;
         // Default branch: stores the pending message in the channel cache by upserting a
         // one-element list for the given channel.
         default:
            FileMessageSender handler = (FileMessageSender)this.firstArg;
            BaseChannel channel = (BaseChannel)this.secondArg;
            BaseMessage pendingMessage = (BaseMessage)this.thirdArg;
            Intrinsics.requireNonNullParam(handler, "this$0");
            Intrinsics.requireNonNullParam(channel, "$channel");
            Intrinsics.requireNonNullParam(pendingMessage, "$pendingMessage");
            ChannelCache pendingStore = handler.dataStore.channelCache;
            List pendingMessages = Collections.singletonList(pendingMessage);
            pendingStore.upsertMessages(channel, pendingMessages);
      }

   }
}
