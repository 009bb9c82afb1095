package unnamed;

import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class ChannelViewModel extends ViewModelBase implements ChannelLoader {
    public final String connectionHandlerId;
    public final String channelHandlerId;
    public final LiveValue<List<ChatMessage>> messagesLiveData;
    public final MessageStore messageCollection;
    public final MessageQueryParams messageListParams;
    public final LiveValue<OpenChatChannel> channelLiveData;
    public final LiveValue<Boolean> hasMoreLiveData;
    public final LiveValue<Long> latestTimestamp;
    public final LiveValue<LoadingState> loadStateLiveData;
    public final LiveValue<StatusFrameView.Status> statusLiveData;
    public final LiveValue<Boolean> hasNextLiveData;
    public final ExecutorService executor;
    public OpenChatChannel channelWrapper;
    public final ItemListener<ChatMessage> cacheListener;
    public boolean hasPreviousMessages;
    public final String channelUrl;

    public ChannelViewModel(String channelUrl, MessageQueryParams messageListParams) {
        super();
        this.connectionHandlerId = StringBuilderFactory2.create("CONNECTION_HANDLER_OPEN_CHAT").append(System.currentTimeMillis()).toString();
        this.channelHandlerId = StringBuilderFactory2.create("CHANNEL_HANDLER_OPEN_CHANNEL_CHAT").append(System.currentTimeMillis()).toString();
        this.executor = Executors.newSingleThreadExecutor();
        this.messagesLiveData = new LiveValue<>();
        this.messageCollection = new MessageStore();
        this.channelLiveData = new LiveValue<>();
        this.hasMoreLiveData = new LiveValue<>();
        this.latestTimestamp = new LiveValue<>();
        this.loadStateLiveData = new LiveValue<>();
        this.statusLiveData = new LiveValue<>();
        this.hasNextLiveData = new LiveValue<>();
        this.hasPreviousMessages = true;
        this.channelWrapper = null;
        this.channelUrl = channelUrl;
        if (messageListParams != null) {
            this.messageListParams = messageListParams;
        }
        else {
            MessageQueryParams messageListParams2 = new MessageQueryParams();
            messageListParams2.reverse = true;
            messageListParams2.nextResultSize = 1;
            final PayloadFilter payloadFilter = new PayloadFilter(false, false, false, false);
            messageListParams2.setPayloadFilter(payloadFilter);
            if (messageListParams2.previousResultSize <= 0) {
                messageListParams2.previousResultSize = 40;
            }
            this.messageListParams = messageListParams2;
        }
        this.messageListParams.reverse = true;
        final ObserverDispatcher2 cacheListener = new ObserverDispatcher2(this, 27);
        this.cacheListener = (ItemListener<ChatMessage>) cacheListener;
        MessageCache.Holder.INSTANCE.listeners.add(this.cacheListener);
        final ConnectionListener connectionHandler = new ConnectionListener() {
            @Override
            public void onConnected(String s) {
            }

            @Override
            public void onDisconnected(String s) {
            }

            @Override
            public void onReconnectStarted() {
            }

            @Override
            public void onReconnectSucceeded() {
                final OpenChatChannel channelWrapper = ChannelViewModel.this.channelWrapper;
                if (channelWrapper != null) {
                    channelWrapper.fetchFromServer(true, new ActionDispatcher(this, 1));
                }
            }

            @Override
            public void onReconnectFailed() {
            }
        };
        ChatClient.addConnectionListener(connectionHandlerId, connectionHandler);
    }

    public static boolean isCurrentChannel(final ChannelViewModel channelViewModel, final String anObject) {
        final ChatChannel channelWrapper = channelViewModel.channelWrapper;
        return channelWrapper != null && anObject.equals(channelWrapper.url);
    }

    @Override
    public void run(MarkerInterface markerInterface) {
        submit(new ExecutorTask(this, markerInterface));
    }

    @Override
    public List<ChatMessage> loadMessages() throws Exception {
        final LoadingState load_ENDED = LoadingState.LOAD_ENDED;
        if (!this.hasPreviousMessages || this.messageListParams == null) {
            return Collections.emptyList();
        }
        try {
            loadStateLiveData.postValue(LoadingState.LOAD_STARTED);
            final int size = messageCollection.size();
            final ChatMessage oldestMessage = this.messageCollection.getOldestMessage();
            long n = Long.MAX_VALUE;
            if (size > 0 && oldestMessage != null) {
                n = oldestMessage.createdAt;
            }
            final List<ChatMessage> loadPreviousMessages = this.loadPreviousMessages(n);
            Analytics.infoFormat("++ load previous message list : " + loadPreviousMessages);
            messageCollection.addAll(loadPreviousMessages);
            this.hasPreviousMessages = (loadPreviousMessages.size() >= messageListParams.previousResultSize);
            return loadPreviousMessages;
        }
        catch (Exception ex) {
            Analytics.warn(ex);
            throw ex;
        }
        finally {
            updateStatusAndMessages();
            loadStateLiveData.postValue(load_ENDED);
        }
    }

    @Override
    public Object loadNext() throws Exception {
        return Collections.emptyList();
    }

    public final void updateStatusAndMessages() {
        final List<ChatMessage> messages = this.messageCollection.toList();
        final ChatChannel channelWrapper = this.channelWrapper;
        if (channelWrapper != null) {
            // Messages still held in the cache for this channel go in front
            final MessageCache cache = MessageCache.Holder.INSTANCE;
            final String url = channelWrapper.url;
            final List<ChatMessage> cached = cache.messagesByChannel.get(url);
            final List<ChatMessage> cachedMessages = cached == null ? new ArrayList<>() : cached;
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

    public final List<ChatMessage> loadPreviousMessages(long n) throws Exception {
        Analytics.debug(">> ChannelViewModel::loadPrevious()");
        if (messageListParams == null) {
            return Collections.emptyList();
        }
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicReference<List<ChatMessage>> atomicReference = new AtomicReference<List<ChatMessage>>();
        final AtomicReference<Exception> atomicReference2 = new AtomicReference<Exception>();
        final ChatChannel channelWrapper = this.channelWrapper;
        if (channelWrapper == null) {
            return Collections.emptyList();
        }
        channelWrapper.getMessageList(n, messageListParams, new LatchCallback(atomicReference2, atomicReference, countDownLatch));
        countDownLatch.await();
        if (atomicReference2.get() != null) {
            throw atomicReference2.get();
        }
        final List list = atomicReference.get();
        Analytics.infoFormat(StringBuilderFactory2.create("++ load previous result size : ").append(list.size()).toString());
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
        final ChatChannel channelWrapper = this.channelWrapper;
        if (channelWrapper != null) {
            final ChannelApiResponseHandler responseHandler = ChannelApiResponseHandler.INSTANCE;
            final ChannelUrlRequest request = new ChannelUrlRequest(channelWrapper.url);
            channelWrapper.chatContext.getRequestQueue().send(true, request, new ResponseHandler3(channelWrapper, responseHandler, 0));
        }
        Analytics.debug("-- onCleared ChannelViewModel");
        ChatClient.removeConnectionListener(this.connectionHandlerId);
        ChatClient.removeChannelListener(this.channelHandlerId);
        final MessageCache cache = MessageCache.Holder.INSTANCE;
        cache.listeners.remove(this.cacheListener);
        this.executor.shutdownNow();
    }
}
