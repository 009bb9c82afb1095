/*
 * Builds change-log query settings for one channel and runs change-log requests on a private
 * single-thread executor. The constructor picks the filter once: if the registry reports started,
 * every payload option is on and all reply types are included; otherwise it copies the caller's
 * message filter and reply type. Because the executor has one thread, submitted requests run one
 * at a time, in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ClogPipeline {
   public final BaseChannel channel;
   public final ChannelOperations apiClient;
   public final ManagedExecutor executor;
   public int retryCount;
   public final MessageChangeLogsParams params;

   public ClogPipeline(SdkClient ownerRegistry, BaseChannel channel, ChannelOperations listener, MessageListParams params) {
      super();
      this.channel = channel;
      this.apiClient = listener;
      MessageChangeLogsParams changeLogsParams;
      if (ownerRegistry.isStarted()) {
         MessagePayloadFilter filter = new MessagePayloadFilter(true, true, true, true);
         ReplyMode typeFilter = ReplyMode.ALL;
         changeLogsParams = new MessageChangeLogsParams(filter, typeFilter);
      } else {
         MessagePayloadFilter filter = MessagePayloadFilter.copy(params.messageFilter, false, false, false, false, 15);
         ReplyMode typeFilter = params.replyType;
         changeLogsParams = new MessageChangeLogsParams(filter, typeFilter);
      }

      this.params = changeLogsParams;
      // Threads are named with the "m-clog" prefix.
      ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("m-clog"));
      Intrinsics.checkNotNullMessage(executorService, "newSingleThreadExecutor(…actory(threadNamePrefix))");
      this.executor = new ManagedExecutor(executorService);
   }

   public final Future<String> requestChangeLogs(SessionStore config, ChangelogHandler item) {
      Future result;
      // Once the executor is no longer running, callers get an already completed future holding
      // null, so nothing is queued.
      if (!this.executor.isRunning()) {
         result = (Future) com.google.common.util.concurrent.Futures.immediateFuture(null);
      } else {
         // The task starts with attempt count 0.
         result = this.executor.submit(new RetryChangelogTask(this, item, config, 0));
      }

      return result;
   }
}
