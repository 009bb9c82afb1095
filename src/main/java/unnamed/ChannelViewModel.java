/*
 * Backs a paged open-channel message screen. loadPrevious fetches older pages through the
 * channel's message list call and adds them to the MessageStore. It then publishes the stored
 * list, with any cached messages for the channel, through LiveData, together with an empty or
 * non-empty status and the loading state. Paging only runs backwards, since loadNext and hasNext
 * always report nothing. The constructor registers a cache listener and a connection handler that
 * fetches the channel again after a reconnect. onCleared removes both, exits the channel and stops
 * the executor.
 */
package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class ChannelViewModel extends BaseViewModel implements PagerRecyclerView.Pageable<List<BaseMessage>> {
    /**
     * Each handler ID is a fixed prefix followed by the construction time in milliseconds;
     * onCleared removes the handlers under these same IDs.
     */
    public final String connectionHandlerId;
    public final String channelHandlerId;
    public final MutableLiveData<List<BaseMessage>> messagesLiveData;
    public final MessageStore messageCollection;
    public final MessageListParams messageListParams;
    public final MutableLiveData<OpenChannel> channelLiveData;
    public final MutableLiveData<Boolean> hasMoreLiveData;
    public final MutableLiveData<Long> latestTimestamp;
    public final MutableLiveData<LoadingState> loadStateLiveData;
    public final MutableLiveData<StatusFrameView.Status> statusLiveData;
    public final MutableLiveData<Boolean> hasNextLiveData;
    public final ExecutorService executor;
    /**
     * The channel on screen, null until assigned elsewhere; loadPreviousMessages, the reconnect
     * refresh and the exit request in onCleared all skip their work while it is null.
     */
    public OpenChannel channelWrapper;
    public final ItemListener<BaseMessage> cacheListener;
    /**
     * Starts true and becomes false once a page comes back shorter than previousResultSize; after
     * that loadPrevious returns an empty list without making a request.
     */
    public boolean hasPreviousMessages;
    public final String channelUrl;

    public ChannelViewModel(String channelUrl, MessageListParams messageListParams) {
        super();
        this.connectionHandlerId = new StringBuilder("CONNECTION_HANDLER_OPEN_CHAT").append(System.currentTimeMillis()).toString();
        this.channelHandlerId = new StringBuilder("CHANNEL_HANDLER_OPEN_CHANNEL_CHAT").append(System.currentTimeMillis()).toString();
        this.executor = Executors.newSingleThreadExecutor();
        this.messagesLiveData = new MutableLiveData<>();
        this.messageCollection = new MessageStore();
        this.channelLiveData = new MutableLiveData<>();
        this.hasMoreLiveData = new MutableLiveData<>();
        this.latestTimestamp = new MutableLiveData<>();
        this.loadStateLiveData = new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();
        this.hasNextLiveData = new MutableLiveData<>();
        this.hasPreviousMessages = true;
        this.channelWrapper = null;
        this.channelUrl = channelUrl;
        // Caller-supplied params are used as given; otherwise a default set is built: reverse
        // order, one following message, a payload filter with all four options off, and 40 earlier
        // messages per page.
        if (messageListParams != null) {
            this.messageListParams = messageListParams;
        }
        else {
            MessageListParams messageListParams2 = new MessageListParams();
            messageListParams2.reverse = true;
            messageListParams2.nextResultSize = 1;
            final MessagePayloadFilter payloadFilter = new MessagePayloadFilter(false, false, false, false);
            messageListParams2.setMessageFilter(payloadFilter);
            if (messageListParams2.previousResultSize <= 0) {
                messageListParams2.previousResultSize = 40;
            }
            this.messageListParams = messageListParams2;
        }
        // Reverse is forced on in both cases, so params passed in by the caller are changed in
        // place.
        this.messageListParams.reverse = true;
        // The listener is added to the shared MessageCache list here and taken out in onCleared;
        // without that removal the singleton would keep referring to this view model.
        final ObserverDispatcher2 cacheListener = new ObserverDispatcher2(this, 27);
        this.cacheListener = (ItemListener<BaseMessage>) cacheListener;
        MessageCache.Holder.INSTANCE.listeners.add(this.cacheListener);
        final ConnectionHandler connectionHandler = new RefreshAction(this) {
            @Override
            public void onConnected(String s) {
            }

            @Override
            public void onDisconnected(String s) {
            }

            @Override
            public void onReconnectStarted() {
            }

            // Only a successful reconnect does anything: it fetches the current channel from the
            // server again, and skips this when no channel is set yet.
            @Override
            public void onReconnectSucceeded() {
                final OpenChannel channelWrapper = ChannelViewModel.this.channelWrapper;
                if (channelWrapper != null) {
                    channelWrapper.fetchFromServer(true, new ActionDispatcher(this, 1));
                }
            }

            @Override
            public void onReconnectFailed() {
            }
        };
        SendbirdChat.addConnectionHandler(connectionHandlerId, connectionHandler);
    }

    /**
     * The screen's connection handler: on a reconnect it fetches the channel again, refreshes it
     * (ActionDispatcher, ChannelRefreshHandler) and then loads the change logs (RefreshListener).
     */
    public abstract static class RefreshAction implements ConnectionHandler {
        public final ChannelViewModel viewModel;

        public RefreshAction(ChannelViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    /**
     * True only when a channel is set and its URL equals anObject; anObject must be non-null,
     * because equals is called on it.
     */
    public static boolean isCurrentChannel(final ChannelViewModel channelViewModel, final String anObject) {
        final BaseChannel channelWrapper = channelViewModel.channelWrapper;
        return channelWrapper != null && anObject.equals(channelWrapper.url);
    }

    @Override
    public void authenticate(AuthenticateHandler markerInterface) {
        // The handler is wrapped, together with this view model, in an ExecutorTask that is passed
        // to submit.
        submit(new ExecutorTask(this, markerInterface));
    }

    @Override
    public List<BaseMessage> loadPrevious() throws Exception {
        final LoadingState load_ENDED = LoadingState.LOAD_ENDED;
        // When paging has already ended or there are no params, nothing is requested and no
        // loading state is posted.
        if (!this.hasPreviousMessages || this.messageListParams == null) {
            return Collections.emptyList();
        }
        try {
            loadStateLiveData.postValue(LoadingState.LOAD_STARTED);
            final int size = messageCollection.size();
            final BaseMessage oldestMessage = this.messageCollection.getOldestMessage();
            // Request cursor: the createdAt of the oldest stored message, or Long.MAX_VALUE when
            // the store is empty, so the first page is asked for below the largest possible
            // timestamp.
            long n = Long.MAX_VALUE;
            if (size > 0 && oldestMessage != null) {
                n = oldestMessage.createdAt;
            }
            final List<BaseMessage> loadPreviousMessages = this.loadPreviousMessages(n);
            Analytics.infoFormat("++ load previous message list : " + loadPreviousMessages);
            messageCollection.addAll(loadPreviousMessages);
            // A short page ends paging: with previousResultSize 40, a page of 25 messages sets the
            // flag to false, while exactly 40 keeps it true.
            this.hasPreviousMessages = (loadPreviousMessages.size() >= messageListParams.previousResultSize);
            return loadPreviousMessages;
        }
        catch (Exception ex) {
            // Failures are logged and then rethrown to the pager.
            Analytics.warn(ex);
            throw ex;
        }
        finally {
            // Runs on success and on failure alike, so the published list and status follow the
            // store and observers always see LOAD_ENDED after LOAD_STARTED.
            updateStatusAndMessages();
            loadStateLiveData.postValue(load_ENDED);
        }
    }

    @Override
    public List<BaseMessage> loadNext() throws Exception {
        return Collections.emptyList();
    }

    /**
     * Builds the list observers see from the store plus the channel's MessageCache entry; when the
     * result is empty, only the EMPTY status is posted and messagesLiveData keeps its previous
     * value.
     */
    public final void updateStatusAndMessages() {
        final List<BaseMessage> messages = this.messageCollection.toList();
        final BaseChannel channelWrapper = this.channelWrapper;
        if (channelWrapper != null) {
            // Messages still held in the cache for this channel go in front
            final MessageCache cache = MessageCache.Holder.INSTANCE;
            final String url = channelWrapper.url;
            final List<BaseMessage> cached = cache.messagesByChannel.get(url);
            final List<BaseMessage> cachedMessages = cached == null ? new ArrayList<>() : cached;
            ((ArrayList) messages).addAll(0, cachedMessages);
        }
        if (((ArrayList) messages).size() == 0) {
            statusLiveData.postValue(StatusFrameView.Status.EMPTY);
        }
        else {
            statusLiveData.postValue(StatusFrameView.Status.NONE);
            messagesLiveData.postValue(messages);
        }
    }

    /**
     * Turns the callback-based getMessageList into a blocking call. The calling thread waits on a
     * one-count latch that is handed to LatchCallback with the error and result holders. Once the
     * latch is released, a stored exception is rethrown and otherwise the stored list is returned.
     * With no params or no channel it returns an empty list without waiting.
     */
    public final List<BaseMessage> loadPreviousMessages(long n) throws Exception {
        Analytics.debug(">> ChannelViewModel::loadPrevious()");
        if (messageListParams == null) {
            return Collections.emptyList();
        }
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicReference<List<BaseMessage>> atomicReference = new AtomicReference<List<BaseMessage>>();
        final AtomicReference<Exception> atomicReference2 = new AtomicReference<Exception>();
        final BaseChannel channelWrapper = this.channelWrapper;
        if (channelWrapper == null) {
            return Collections.emptyList();
        }
        channelWrapper.getMessageList(n, messageListParams, new LatchCallback(atomicReference2, atomicReference, countDownLatch));
        countDownLatch.await();
        if (atomicReference2.get() != null) {
            throw atomicReference2.get();
        }
        final List<BaseMessage> list = atomicReference.get();
        Analytics.infoFormat(new StringBuilder("++ load previous result size : ").append(list.size()).toString());
        return list;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return this.hasPreviousMessages;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        final BaseChannel channelWrapper = this.channelWrapper;
        if (channelWrapper != null) {
            final ChannelApiResponseHandler responseHandler = ChannelApiResponseHandler.INSTANCE;
            // The exit request is sent on the channel's request queue, and
            // ChannelApiResponseHandler handles the reply.
            final ExitChannelCommand request = new ExitChannelCommand(channelWrapper.url);
            channelWrapper.context.getRequestQueue().send(true, request, new ResponseHandler3(channelWrapper, responseHandler, 0));
        }
        Analytics.debug("-- onCleared ChannelViewModel");
        SendbirdChat.removeConnectionHandler(this.connectionHandlerId);
        SendbirdChat.removeChannelHandler(this.channelHandlerId);
        final MessageCache cache = MessageCache.Holder.INSTANCE;
        cache.listeners.remove(this.cacheListener);
        this.executor.shutdownNow();
    }
}
