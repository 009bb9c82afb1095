/*
 * Pages the members of one channel through a DataSourceFactory and publishes them, their status
 * and loading flags through LiveData. loadInitial2 creates the data source on first use and
 * replaces any pending load with a ScheduledLoadTask that runs 500 ms later on a single-thread
 * scheduler. loadNext blocks its caller on a latch until loadMore calls back, then onLoadResult
 * appends the page to the current list and posts a status through updateStatus. A load that fails
 * while isLoading is set waits for a reconnect and then calls loadInitial2 again; onCleared
 * removes the handlers by key and stops the scheduler.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Channel member list ViewModel.
 *
 * @param <T> The class type of member
 */
public abstract class MemberListViewModel<T> extends BaseViewModel implements PagerRecyclerView.Pageable {
    @NonNull
    public final String instanceId = this.getClass().getName() + System.currentTimeMillis();
    @NonNull
    public final String memberListKey = StringBuilderFactory.create("CHANNEL_HANDLER_MEMBER_LIST").append(System.currentTimeMillis()).toString();
    @NonNull
    public final String channelUrl;
    @Nullable
    public DataSourceFactory<T> dataSource;

    /**
     * The status of UI.
     */
    @NonNull
    public final MutableLiveData<StatusFrameView.Status> statusLiveData = new MutableLiveData<>();
    /**
     * The loaded member list.
     */
    @NonNull
    public final MutableLiveData<List<T>> membersLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();
    @Nullable
    public GroupChannel currentChannel;
    /**
     * onLoadResult reads this to choose between retrying after a reconnect and reporting an error,
     * and resets it to false on every path except the retry path.
     */
    public volatile boolean isLoading = false;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public Future<Boolean> loadFuture;

    /**
     * Constructor.
     *
     * @param channelUrl A channel URL
     * @param dataSource The factory for creating a data source.
     */
    public MemberListViewModel(@NonNull String channelUrl,
                               @Nullable DataSourceFactory<T> dataSource) {

        this.channelUrl = channelUrl;
        this.dataSource = dataSource;

        SendbirdChat.addConnectionHandler(memberListKey, new MemberListChannelHandler(this));
    }

    @Override
    public Object loadPrevious() throws Exception {
        return Collections.emptyList();
    }

    @Override
    public void authenticate(@NonNull AuthenticateHandler markerInterface) {
        connect(new ConnectCallback(this, markerInterface, 2));
    }

    /**
     * Creates a data source that loads members in {@code loadNext}.
     *
     * @param channelUrl A channel URL
     * @return A data source
     * @see MemberListViewModel#loadNext()
     */
    @NonNull
    public abstract DataSourceFactory<T> createDataSource(@NonNull String channelUrl);

    /**
     * Synchronized so that the cancel-and-replace of loadFuture is not interleaved between
     * callers. Two calls 200 ms apart leave only the second task scheduled, because the first is
     * cancelled before its 500 ms delay ends; cancel(true) also interrupts a task that has already
     * started.
     */
    synchronized public boolean loadInitial2() {
        Analytics.trace(">> UserViewModel::loadInitial()");

        // If not set, create at initial load
        if (dataSource == null) {
            dataSource = createDataSource(channelUrl);
        }

        if (loadFuture != null) {

            // Cancel the previous one
            loadFuture.cancel(true);
        }
        loadFuture = scheduler.schedule(new ScheduledLoadTask(this, 2), 500L, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public boolean hasNext() {
        // False until loadInitial2 has created a data source.
        return dataSource != null && dataSource.hasMore();
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object loadNext() throws Exception{
        if (hasNext()) {
            CountDownLatch latch = new CountDownLatch(1);
            AtomicReference<List<T>> out = new AtomicReference<>();
            AtomicReference<Exception> outError = new AtomicReference<>();

            // An interrupted await or any exception from loadMore is recorded in the catch, handed
            // to onLoadResult by the finally and rethrown; on success the finally hands over the
            // page with a null error.
            try {
                if (dataSource == null) return Collections.emptyList();

                dataSource.loadMore((list, e) -> {
                    // The page or the error is handed over before the waiting thread is released.
                    out.set(list);
                    outError.set(e);
                    latch.countDown();
                });

                // Wait for the asynchronous load
                latch.await();
            } catch (Exception e) {
                outError.set(e);
                throw e;
            } finally {
                onLoadResult(out.get(), outError.get());
            }

            return out.get();
        } else return Collections.emptyList();
    }

    /**
     * Handles the result of loading the next members.
     *
     * @param list The loaded members
     * @param ex   Possible errors that may occur during loading
     */
    public final void onLoadResult(List<T> list, Exception ex) {
        if (ex != null) {
            Analytics.error(ex);
            // With an error and isLoading set, a one-shot connection handler keyed by instanceId
            // removes itself and reruns loadInitial2 on reconnect; the early return leaves
            // isLoading true in the meantime.
            if (isLoading) {
                SendbirdChat.addConnectionHandler(instanceId, new ConnectionHandler() {
                    @Override
                    public void onReconnectStarted() { }

                    @Override
                    public void onConnected(@NonNull String userId) { }

                    @Override
                    public void onReconnectSucceeded() {
                        SendbirdChat.removeConnectionHandler(instanceId);

                        loadInitial2();
                    }

                    @Override
                    public void onReconnectFailed() { }

                    @Override
                    public void onDisconnected(@NonNull String userId) { }
                });

                return;
            } else {
                // With no pending load the error is shown, and the current list, or an empty one,
                // is posted again so that observers still receive a value.
                updateStatus(StatusFrameView.Status.ERROR);

                List<T> currentMembers = membersLiveData.getValue();
                if (currentMembers == null) currentMembers = new ArrayList<>();
                membersLiveData.postValue(currentMembers);
            }
        } else {
            Analytics.trace("__ added");

            // Existing members go first and the page follows: current [a, b] plus page [c] posts
            // [a, b, c]. A null page adds nothing, and an empty total sets status EMPTY.
            List<T> nexts = new ArrayList<>();
            if (list != null) nexts.addAll(list);

            List<T> currentMembers = membersLiveData.getValue();
            if (currentMembers != null) nexts.addAll(0, currentMembers);

            updateStatus(nexts.size() == 0 ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
            membersLiveData.postValue(nexts);
        }

        isLoading = false;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        SendbirdChat.removeConnectionHandler(instanceId);
        SendbirdChat.removeChannelHandler(memberListKey);
        scheduler.shutdownNow();
    }

    public final void updateStatus(@NonNull StatusFrameView.Status status) {
        List<T> members = membersLiveData.getValue();
        // Once members are showing, only NONE gets through; EMPTY or ERROR are posted only while
        // the list is null or empty, so a failed later page keeps the list on screen.
        if (!(members != null && members.size() > 0) || status == StatusFrameView.Status.NONE) {
            statusLiveData.postValue(status);
        }
    }

    /**
     * False when no channel is set; otherwise the URLs are compared with equals.
     */
    public static boolean isCurrentChannel(MemberListViewModel viewModel, String channelUrl) {
        BaseChannel channel = viewModel.currentChannel;
        return channel != null && channelUrl.equals(channel.url);
    }

    /**
     * Reloads the members when the updated channel is the current one.
     *
     * @param viewModel The view model
     * @param updated The updated channel
     */
    public static void onChannelUpdated(MemberListViewModel viewModel, BaseChannel updated) {
        if (isCurrentChannel(viewModel, updated.url)) {
            Analytics.infoFormat(">> UserViewModel::updateChannel()");
            viewModel.loadInitial2();
        }
    }

    /**
     * Removes a channel operator.
     *
     * @param userId a user ID
     * @param listener The callback
     */
    public void removeMember(@NonNull String userId, @Nullable OnCompleteHandler listener) {
        if (currentChannel == null) {
            ClearAction.emitString("channel instance not exists", listener);
            return;
        }

        // The single user ID is passed to removeOperators; without a channel the listener is given
        // the error string instead.
        currentChannel.removeOperators(Collections.singletonList(userId), new OperatorCompletionHandler(listener, 4));
    }

    /**
     * Lifts the mute of a user of the current channel (the kit's unmuteUser).
     *
     * @param userId a user ID
     * @param listener The callback
     */
    public void fetchMember(@NonNull String userId,
                            @Nullable OnCompleteHandler listener) {
        if (currentChannel == null) {
            ClearAction.emitString("channel instance not exists", listener);
            return;
        }

        OperatorCompletionHandler callback = new OperatorCompletionHandler(listener, 3);


        Intrinsics.requireNonNullParam(userId, "userId");
        // Built for the current channel's URL and this user, then sent through the channel
        // context's request queue, with the result routed to the listener through
        // OperatorCompletionHandler.
        ChannelUserRequest request = new ChannelUserRequest(false, currentChannel.url, userId);

        currentChannel.context.getRequestQueue().fetch(request, null, new CompletionResponseHandler(callback, 1));
    }

}
