package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

/**
 * Runs one of several unrelated actions chosen by kind. Each kind expects its own types in target
 * and argument; a mismatched pair fails with ClassCastException when run.
 */
public final class RegistrationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RegistrationTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only as the truthy result of the DESCRIBE check in the OPTIONS branch.
        int intArg = 1;
        // Printed as the latest message id when the cache is empty.
        Long type = null;
        // Kinds 0 to 14 have their own cases; any other value, negative ones included, falls to
        // default and casts target to ChatManager.
        switch (kind) {
            case 1:
                CursorResultHelper cursorResultHelper = (CursorResultHelper) this.target;
                String str = (String) this.argument;
                cursorResultHelper.query.execute(str, new ArrayList(0));
                return;
            case 3:
                Cache.CacheKey cacheKey = (Cache.CacheKey) this.target;
                Cache cache = (Cache) this.argument;
                cache.put(cacheKey.name, cacheKey.value);
                return;
            case 4:
                UriLoader.Builder builder = (UriLoader.Builder) this.target;
                Uri uri = (Uri) this.argument;
                // Cleared before start so the builder is no longer marked pending when start runs.
                builder.pending = false;
                builder.start(uri);
                return;
            case 9:
                EntryRegistry entryRegistry = (EntryRegistry) this.target;
                EntryKey entryKey = (EntryKey) this.argument;
                LogFactory logFactory = EntryRegistry.logFactory;
                RegistryEntry find = entryRegistry.find(entryKey);
                // Keys with no matching entry are ignored.
                if (find != null) {
                    entryRegistry.entries.add(find);
                    return;
                }
                return;
            case 10:
                MessageCollection messageCollection = (MessageCollection) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                Intrinsics.requireNonNullParam(messageCollection, "this$0");
                AtomicReference<ApiException> atomicReference = new AtomicReference<>();
                AtomicReference<MessageCollection.MessageLists> atomicReference2 = new AtomicReference<>();
                try {
                    messageCollection.ensureInitialized();
                    if (messageCollection.canLoadNext()) {
                        BaseMessage value = messageCollection.cachedMessages.last();
                        // No gap when the last cached message is not newer than the latest
                        // timestamp. With an empty cache Long.MIN_VALUE is used, so this is always
                        // true.
                        boolean z = (value == null ? Long.MIN_VALUE : value.createdAt) <= messageCollection.latestTimestamp.getValue();
                        Long valueOf = value == null ? null : Long.valueOf(value.createdAt);
                        if (valueOf == null) {
                            // An empty cache loads from the starting point instead of the last
                            // message time.
                            valueOf = Long.valueOf(messageCollection.startingPoint);
                        }
                        long longValue = valueOf.longValue();
                        LogHelper.logFormatted(">> MessageCollection::loadNext(). latestMessage: " + (value != null ? Long.valueOf(value.messageId) : type) + ", hasNoGap: " + z + ", ts: " + longValue);
                        MessageRepository messageRepository = messageCollection.repository;
                        Objects.requireNonNull(messageRepository);
                        LogHelper.logFormatted(">> MessageRepository::loadNext()");
                        UpsertBatch loadNext = messageRepository.loadNext(longValue, false, true, messageRepository.params.nextResultSize);
                        List<BaseMessage> removeSucceededMessages = messageCollection.removeSucceededMessages(messageCollection.cachedMessages.filterNew(loadNext.records), loadNext.upsertResults);
                        List<BaseMessage> extractMessages = SucceededMessages.extractMessages(loadNext.upsertResults);
                        atomicReference2.set(new MessageCollection.MessageLists(removeSucceededMessages, extractMessages));
                        boolean z2 = loadNext.replaceExisting;
                        int countUntil = messageCollection.params.countFromTimestamp(loadNext.records, longValue);
                        LogHelper.logFormatted(">> MessageCollection::loadNext(). params size: " + messageCollection.params.nextResultSize + ", count : " + countUntil);
                        boolean z3 = messageCollection.hasNext;
                        // A full page means more may follow. For example, with nextResultSize 100, a
                        // count of 100 sets hasNext and 99 clears it.
                        messageCollection.hasNext = countUntil >= messageCollection.params.nextResultSize;
                        boolean z4 = messageCollection.hasNext;
                        LogHelper.logFormatted(">> MessageCollection::loadNext(). fromCache: " + z2 + ", messages: " + loadNext.records.size() + ", messageCount: " + countUntil + ", prevHasNext: " + z3 + ", hasNext: " + z4);
                        // Only an exactly full page updates the latest timestamp and confirms
                        // hasNext.
                        if (countUntil == messageCollection.params.nextResultSize) {
                            String str4 = "messageCount=" + countUntil + ", nextResultSize=" + messageCollection.params.nextResultSize;
                            LogHelper.logTagged(LogHelper.defaultTag, str4);
                            messageCollection.updateLatestFromList(removeSucceededMessages);
                            messageCollection.confirmHasNext();
                        }
                        if (messageCollection.cachedMessages.size() != 0) {
                            // When this call turned hasNext from true to false, cached messages
                            // after the last one are appended so nothing between the last page and
                            // the cache end is missed.
                            if (z3) {
                                if (!messageCollection.hasNext) {
                                    MessageRepository messageRepository2 = messageCollection.repository;
                                    BaseMessage last = messageCollection.cachedMessages.last();
                                    Intrinsics.checkNotNull(last);
                                    List<BaseMessage> loadNextFromCacheByEnd = messageRepository2.loadNextFromCacheByEnd(last.createdAt);
                                    List<BaseMessage> filterNew = messageCollection.cachedMessages.filterNew(loadNextFromCacheByEnd);
                                    if (!filterNew.isEmpty()) {
                                        atomicReference2.get().messages.addAll(filterNew);
                                    }
                                    LogHelper.logFormatted(Intrinsics.concat("-- list size = ", filterNew.size()));
                                }
                            }
                            LogHelper.logFormatted("fromCache=" + z2 + ", hasNoGap=" + z);
                            // The latest timestamp only moves forward, and only for network
                            // results with no gap.
                            if (!z2 && z) {
                                AtomicLongHolder atomicLongHolder = messageCollection.latestTimestamp;
                                BaseMessage last2 = messageCollection.cachedMessages.last();
                                Intrinsics.checkNotNull(last2);
                                atomicLongHolder.increaseTo(last2.createdAt);
                            }
                        }
                    } else {
                        // Nothing is loaded when no next page is available; the callback still
                        // gets an empty result.
                        atomicReference2.set(new MessageCollection.MessageLists(null, null, 3));
                    }
                } catch (Exception e3) {
                    // Any failure becomes an ApiException with code 0 and is passed to the
                    // callback, not thrown.
                    atomicReference.set(new ApiException(e3, 0));
                } finally {
                    // Runs on success and failure alike, so the callback is always invoked exactly
                    // once per run.
                    ApiUtils.dispatchOnThread(messageCollection, new SendMessageAction(atomicReference, messageCollection, resultCallback, atomicReference2));
                }
                return;
            case 11:
                ConnectionStateManager connectionStateManager = (ConnectionStateManager) this.target;
                Receiver receiver = (Receiver) this.argument;
                Intrinsics.requireNonNullParam(connectionStateManager, "this$0");
                connectionStateManager.state.get().onCreate2(connectionStateManager, receiver);
                return;
            case 12:
                ConnectionStateManager connectionStateManager2 = (ConnectionStateManager) this.target;
                ApiException apiException = (ApiException) this.argument;
                Intrinsics.requireNonNullParam(connectionStateManager2, "this$0");
                Intrinsics.requireNonNullParam(apiException, "$e");
                connectionStateManager2.state.get().onWebSocketFailed2(connectionStateManager2, apiException);
                return;
            case 13:
                Function1 function1 = (Function1) this.target;
                Object obj = this.argument;
                kotlin.Lazy valueHolder = ApiUtils.mainHandlerLazy;
                Intrinsics.requireNonNullParam(function1, "$block");
                function1.invoke(obj);
                return;
            case 14:
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.target;
                BaseMessage baseMessage = (BaseMessage) this.argument;
                Context context = messageViewHolder.itemView.getContext();
                long messageId = baseMessage.messageId;
                if (messageViewHolder.adapter != null) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context, AnimResources.shake_quoted_message);
                    MessageListAdapter messageListAdapter = messageViewHolder.adapter;
                    Objects.requireNonNull(messageListAdapter);
                    // Searched in a copy so the adapter's list is not iterated while it may
                    // change.
                    ArrayList arrayList = new ArrayList(messageListAdapter.items);
                    int i5 = 0;
                    while (true) {
                        if (i5 >= arrayList.size()) {
                            // When no item has the same messageId, both the match and its position
                            // are reset.
                            baseMessage = null;
                            i5 = -1;
                            break;
                        }
                        baseMessage = (BaseMessage) arrayList.get(i5);
                        if (baseMessage.messageId == messageId) {
                            break;
                        }
                        i5++;
                    }
                    if (baseMessage != null) {
                        Logger3.traceFormat(">> MessageListAdapter::startAnimation(), position=%s", i5);
                        // The animation is passed as a change payload, so only the found row is
                        // rebound.
                        messageListAdapter.notifyItemChanged(i5, loadAnimation);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ChatManager) this.target).dispatch((String) this.argument);
                return;
        }
    }
}
