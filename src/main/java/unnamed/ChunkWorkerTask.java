/*
 * Runs one of two background loading jobs, chosen by mode. Mode 0 treats payload as a MessageSync
 * and pages backwards through a group channel's older messages. It merges each page into the
 * channel's message chunk, saves the channel and sleeps between pages, until the history is done,
 * a loop cap is hit or the executor stops. Any other mode treats payload as a ChatManager, loads
 * messages around startTs into its list, then signals completion, or posts a task to the main
 * thread on failure. Checked exceptions from either job escape run through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class ChunkWorkerTask implements Runnable {
    /**
     * Selects the branch in run: 0 is the message-sync job, and every other value is the
     * chat-manager job.
     */
    public final int mode;
    public final Object payload;
    /**
     * Timestamp the load starts from.
     */
    public final long startTs;

    public ChunkWorkerTask(Object payload, long startTs, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.startTs = startTs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int prevLoopCount;
            int count;
            ArrayList<BaseMessage> messages;
            boolean hasPrev;
            MessageChunk chunk;
            switch (this.mode) {
                case 0:
                    Object owner = this.payload;
                    MessageSync messageSync = (MessageSync) owner;
                    long fromTs = this.startTs;
                    Intrinsics.requireNonNullParam(messageSync, "this$0");
                    MessageChunk currentChunk = messageSync.channel.messageChunk;
                    LogHelper logHelper = LogHelper.INSTANCE;
                    LogCategory logCategory = LogCategory.MESSAGE_SYNC;
                    StringBuilder sb = new StringBuilder("loading prev with chunk: ");
                    sb.append(currentChunk == null ? null : currentChunk.describe());
                    sb.append(", from: ");
                    sb.append(fromTs);
                    sb.append(", prevSyncDone: ");
                    sb.append(currentChunk == null ? null : Boolean.valueOf(currentChunk.prevSyncDone));
                    LogHelper.logTagged(logCategory, sb.toString());
                    // Nothing to do once the channel's chunk says older messages are fully synced.
                    if (!(currentChunk == null ? false : currentChunk.prevSyncDone)) {
                        // Page cap: with a chunk, the first value of maxLoopCount; with no chunk
                        // and both values set, their sum (3 and 2 give 5); otherwise the first
                        // value. -1 means no cap.
                        if (currentChunk != null) {
                            count = ((Number) messageSync.maxLoopCount.getFirst()).intValue();
                        } else if (((Number) messageSync.maxLoopCount.getFirst()).intValue() != -1 && ((Number) messageSync.maxLoopCount.getSecond()).intValue() != -1) {
                            count = ((Number) messageSync.maxLoopCount.getSecond()).intValue() + ((Number) messageSync.maxLoopCount.getFirst()).intValue();
                        } else {
                            count = ((Number) messageSync.maxLoopCount.getFirst()).intValue();
                        }
                        prevLoopCount = count;
                        LogHelper.logTagged(logCategory, Intrinsics.concat("prevLoopCount: ", prevLoopCount));
                        if (currentChunk != null) {
                            ChannelCache cache = messageSync.channelManager.channelCache;
                            GroupChannel channel = messageSync.channel;
                            Objects.requireNonNull(cache);
                            Intrinsics.requireNonNullParam(channel, "channel");
                            int countCached = cache.messageStore.countCached(channel);
                            // With a cap, enough cached messages to fill every capped page means
                            // no fetch is needed; for example, loadLimit 30 and a cap of 3 stop at
                            // 90 cached.
                            if (prevLoopCount != -1 && countCached >= messageSync.loadLimit * prevLoopCount) {
                                LogHelper.logTagged(logCategory, "prev already loaded. maxPrevLoopCount: " + prevLoopCount + ", fetchCount: " + messageSync.loadLimit + ", cachedCount: " + countCached);
                                return;
                            }
                        }
                        long cursorTs = fromTs;
                        int fetchCount = messageSync.loadLimit;
                        // Requests only older messages, one loadLimit-sized page per call, with
                        // every type and payload included.
                        MessageListParams messageListParams = new MessageListParams();
                        messageListParams.previousResultSize = fetchCount;
                        messageListParams.nextResultSize = 0;
                        messageListParams.reverse = true;
                        messageListParams.setCustomType(null);
                        messageListParams.setUserId(null);
                        messageListParams.setMessageType(ChatMessageType.ALL);
                        messageListParams.setReplyType(ReplyMode.ALL);
                        messageListParams.setFilter(new MessagePayloadFilter(true, true, true, true));
                        int loopCount = 0;
                        do {
                            LogHelper.logTagged(logCategory, Intrinsics.concat("loading from: ", cursorTs));
                            messages = (ArrayList<BaseMessage>) messageSync.loadMessages(messageSync.channel, cursorTs, messageListParams);
                            LogHelper.logTagged(logCategory, Intrinsics.concat("messages : ", messages.size()));
                            // A full page before the cursor suggests more history remains.
                            hasPrev = messageListParams.countBeforeTimestamp(messages, cursorTs) >= messageListParams.previousResultSize;
                            GroupChannel syncChannel = messageSync.channel;
                            if (messages.isEmpty()) {
                                chunk = null;
                            } else {
                                // The chunk spans the page's oldest and newest createdAt,
                                // whichever end holds them, and marks older history done when the
                                // page was not full. An empty page passes null.
                                chunk = new MessageChunk(Math.min(kotlin.collections.CollectionsKt.first(messages).createdAt, kotlin.collections.CollectionsKt.last(messages).createdAt), Math.max(kotlin.collections.CollectionsKt.first(messages).createdAt, kotlin.collections.CollectionsKt.last(messages).createdAt), !hasPrev);
                            }

                            // If the channel rejects the chunk, the loop stops, but the summary is
                            // still logged.
                            if (!syncChannel.updateMessageChunk(chunk)) {
                                LogHelper.logTagged(logCategory, "updateMessageChunk failed. stopping worker");
                                break;
                            }

                            // Re-derived from the merged chunk, so the channel's stored state, not
                            // just this page, decides whether to continue.
                            hasPrev = messageSync.channel.messageChunk == null || !messageSync.channel.messageChunk.prevSyncDone;
                            GroupChannel groupChannel = messageSync.channel;
                            ChannelStore.Companion.save(messageSync.channelManager.channelCache, groupChannel, false, 2, null);
                            MessageChunk updatedChunk = messageSync.channel.messageChunk;
                            // The next page starts at the oldest synced message, or from the
                            // newest end if the channel has no chunk.
                            cursorTs = updatedChunk == null ? Long.MAX_VALUE : updatedChunk.oldest;
                            StringBuilder stepLog = new StringBuilder("hasPrev: ");
                            stepLog.append(hasPrev);
                            stepLog.append(", chunk: ");
                            stepLog.append(messageSync.channel.messageChunk);
                            stepLog.append(", nextStartTs: ");
                            stepLog.append(cursorTs);
                            LogHelper.logTagged(logCategory, stepLog.toString());
                            // The counter advances only when a cap is set, so -1 keeps paging
                            // until the history or the executor runs out.
                            if (prevLoopCount != -1) {
                                loopCount++;
                                if (loopCount >= prevLoopCount) {
                                    break;
                                }
                            }
                            // Throttles requests; an interruption here leaves run through the
                            // outer catch.
                            Thread.sleep(messageSync.context.settings.backOffDelay);
                        } while (hasPrev && Collections2.isRunning(messageSync.prevExecutor));
                        StringBuilder summaryLog = new StringBuilder("loopCount: ");
                        summaryLog.append(loopCount);
                        summaryLog.append(", enabled: ");
                        summaryLog.append(Collections2.isRunning(messageSync.prevExecutor));
                        LogHelper.logTagged(logCategory, summaryLog.toString());
                        return;
                    }
                    return;
                default:
                    ChatManager chatManager = (ChatManager) this.payload;
                    long ts = this.startTs;
                    try {
                        MessageLoader loader = chatManager.messageLoader = new MessageLoader(chatManager.channel, ts);
                        // Older messages are loaded only for a positive start timestamp; newer
                        // ones are always loaded.
                        if (ts > 0L) {
                            chatManager.messageList.addMessages(loader.loadPrevious(chatManager.params));
                        }
                        chatManager.messageList.addMessages(chatManager.messageLoader.loadNext(chatManager.params));
                    } catch (Exception e) {
                        LogHelper.logErrorThrowable(e);
                        MainThread.post(new ChatManagerTask(chatManager, 16));
                        return;
                    }
                    // Cleared only after both loads succeed.
                    chatManager.loading = false;
                    chatManager.notifyAction("ACTION_INIT_FROM_REMOTE");
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as the InterruptedException from Thread.sleep) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
