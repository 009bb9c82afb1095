package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ClogPipeline {
   public final BaseChannel storage;
   public final ChannelOperations eventSink;
   public final ManagedExecutor serialExecutor;
   public int pendingCount;
   public final MessageChangeLogsParams policy;

   public ClogPipeline(SdkClient ownerRegistry, BaseChannel channel, ChannelOperations listener, MessageListParams params) {
      super();
      this.storage = channel;
      this.eventSink = listener;
      MessageChangeLogsParams changeLogsParams;
      // A started owner gets change logs for every message kind and custom type. Otherwise the
      // caller's message filter and reply type apply.
      if (ownerRegistry.isStarted()) {
         MessagePayloadFilter filter = new MessagePayloadFilter(true, true, true, true);
         CustomTypeFilter typeFilter = CustomTypeFilter.ALL;
         changeLogsParams = new MessageChangeLogsParams(filter, typeFilter);
      } else {
         // Mask 15 keeps all four fields from params.messageFilter, so this is a plain copy.
         MessagePayloadFilter filter = MessagePayloadFilter.copy(params.messageFilter, false, false, false, false, 15);
         CustomTypeFilter typeFilter = params.replyType;
         changeLogsParams = new MessageChangeLogsParams(filter, typeFilter);
      }

      this.policy = changeLogsParams;
      // A single worker thread runs changelog tasks in submission order. Its threads are named
      // from the "m-clog" prefix.
      ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("m-clog"));
      Intrinsics.checkNotNullMessage(executorService, "newSingleThreadExecutor(…actory(threadNamePrefix))");
      this.serialExecutor = new ManagedExecutor(executorService);
   }

   public final Future<String> submitLog(SessionStore config, LogEvent item) {
      Future result;
      if (!this.serialExecutor.isShutdown()) {
         result = (Future)(new ImmediateFuture((Object)null));
      } else {
         result = this.serialExecutor.submit(new RetryChangelogTask(this, item, config, 0));
      }

      return result;
   }
}
