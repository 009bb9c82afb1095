/*
 * Pages the users of one channel URL into LiveData for a pager list. loadInitial3 creates the data
 * source if needed, then schedules a LoadTask 500 ms later on a one-thread scheduler. loadNext
 * blocks on a latch until the data source's TaskDispatcher callback has run, then hands the page
 * or error to handleLoadResult. handleLoadResult appends the page to usersLiveData and derives the
 * status, or waits for a reconnect while the reconnecting flag is set. onCleared unregisters the
 * SDK handlers and stops the scheduler.
 */
package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.vm.BaseViewModel;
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
import androidx.lifecycle.MutableLiveData;

public abstract class BaseUserListViewModel<T> extends BaseViewModel implements PagerRecyclerView.Pageable {
    public final String channelUrl;
    public final String handlerId;
    public final String userListHandlerId;
    public final MutableLiveData<StatusFrameView.Status> statusLiveData;
    public final MutableLiveData<List<T>> usersLiveData;
    public final MutableLiveData<Boolean> hasMoreLiveData;
    public final MutableLiveData<OpenChannel> channelLiveData;
    public final MutableLiveData<BannedUser> mutedUserLiveData;
    public final MutableLiveData<User2> mutedUserEventLiveData;
    public final MutableLiveData<BannedUser> bannedUserLiveData;
    public final MutableLiveData<User2> bannedUserEventLiveData;
    public DataSourceFactory<T> dataSource;
    public OpenChannel channel;
    public volatile boolean reconnecting;
    public Future<Boolean> scheduledLoad;
    public final ScheduledExecutorService scheduler;

    public BaseUserListViewModel(String channelUrl, DataSourceFactory<T> dataSource) {
        // Class name plus the creation time in milliseconds, so instances made in different
        // milliseconds register under different ids.
        this.handlerId = getClass().getName() + System.currentTimeMillis();
        this.userListHandlerId = "OPEN_CHANNEL_HANDLER_USER_LIST" + System.currentTimeMillis();
        this.statusLiveData = new MutableLiveData<>();
        this.usersLiveData = new MutableLiveData<>();
        this.hasMoreLiveData = new MutableLiveData<>();
        this.channelLiveData = new MutableLiveData<>();
        this.mutedUserLiveData = new MutableLiveData<>();
        this.mutedUserEventLiveData = new MutableLiveData<>();
        this.bannedUserLiveData = new MutableLiveData<>();
        this.bannedUserEventLiveData = new MutableLiveData<>();
        this.reconnecting = false;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();

        this.channelUrl = channelUrl;
        this.dataSource = dataSource;

        // Registered for the life of the view model; onCleared removes handlers again.
        SendbirdChat.addConnectionHandler(userListHandlerId, new UserListConnectionHandler(this));
    }

    /**
     * Called lazily by loadInitial3 when the constructor was given a null data source or it was
     * later cleared.
     */
    public abstract DataSourceFactory<T> createDataSource(String channelUrl);

    /**
     * Creates the data source if needed and schedules the first page load.
     */
    public synchronized boolean loadInitial3() {
        Analytics.trace(">> OpenChannelUserViewModel::loadInitial()");

        if (dataSource == null) {
            dataSource = createDataSource(
                    channelUrl
            );
        }

        // Cancelling, and interrupting if running, the earlier load means calls less than 500 ms
        // apart collapse: calls at t=0 and t=200 give a single load at t=700.
        if (scheduledLoad != null) {
            scheduledLoad.cancel(true);
        }

        scheduledLoad = scheduler.schedule(new LoadTask(this, 3), 500L, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public boolean hasNext() {
        // With no data source there is never a next page, so the pager stops asking.
        return dataSource != null && dataSource.hasMore();
    }

    @Override
    public boolean hasPrevious() {
        // The list only pages forward, so loadPrevious has nothing to return.
        return false;
    }

    @Override
    public Object loadPrevious() throws Exception {
        return Collections.emptyList();
    }

    @Override
    public Object loadNext() throws Exception {
        if (hasNext()) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final AtomicReference<List<T>> result = new AtomicReference<>();
            final AtomicReference<Exception> atomicException = new AtomicReference<>();
            try {
                if (dataSource != null) {
                    dataSource.load(
                            new TaskDispatcher(atomicException, result, countDownLatch, 8));
                    // Blocks the calling thread until the dispatcher counts the latch down; an
                    // interrupt lands in the catch below.
                    countDownLatch.await();
                } else {
                    return Collections.emptyList();
                }
            } catch (Exception e) {
                // Recorded so the finally block reports the failure before it propagates.
                atomicException.set(e);
                throw e;
            } finally {
                // Runs on success, failure and the early empty return; with both values null it
                // counts as an empty success, adding nothing and posting EMPTY if no users were
                // shown yet.
                handleLoadResult(result.get(), atomicException.get());
            }
            // Returns only this page, while usersLiveData holds every page merged so far.
            return result.get();
        }
        return Collections.emptyList();
    }

    public final void handleLoadResult(List<T> result, Exception result2) {
        if (result2 != null) {
            Analytics.error(result2);
            // Returning early skips the reset at the end, so reconnecting stays true until a later
            // load ends.
            if (reconnecting) {
                // Retry once the connection is back.
                SendbirdChat.addChannelHandler(handlerId, new ConnectionHandler() {
                    @Override
                    public void onConnected(String channel) {
                    }

                    @Override
                    public void onDisconnected(String reason) {
                    }

                    @Override
                    public void onReconnectStarted() {
                    }

                    @Override
                    public void onReconnectSucceeded() {
                        SendbirdChat.removeConnectionHandler(handlerId);
                        // Restarts loading through the same debounced path.
                        loadInitial3();
                    }

                    @Override
                    public void onReconnectFailed() {
                    }
                });
                return;
            } else {
                postStatus(StatusFrameView.Status.ERROR);
                // Reposts the current list, or an empty one, so observers still receive a value
                // after an error.
                List<T> data = usersLiveData.getValue();
                if (data == null) {
                    data = new ArrayList<>();
                }
                usersLiveData.postValue(data);
            }
        } else {
            Analytics.trace("__ added");

            List<T> added = new ArrayList<>();
            if (result != null) {
                added.addAll(result);
            }

            List<T> previous = usersLiveData.getValue();
            if (previous != null) {
                // Earlier pages go first: previous [a, b] and page [c] give [a, b, c].
                added.addAll(0, previous);
            }

            // postStatus reads usersLiveData before this page is posted, so it judges by the list
            // shown so far.
            postStatus(added.size() == 0 ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);

            usersLiveData.postValue(added);
        }

        // Cleared after a success or an ordinary error, so a later failure only waits for
        // reconnection if the flag is set again.
        reconnecting = false;
    }

    public static boolean isCurrentChannel(BaseUserListViewModel viewModel, String url) {
        // A null channel gives false; url must not be null, since equals is called on it.
        return viewModel.channel != null && url.equals(viewModel.channel.url);
    }

    public void muteUser(String userId, OnCompleteHandler item2) {
        if (channel == null) {
            ClearAction.emitString("channel instance not exists", item2);
        } else {
            channel.removeOperators(Collections.singletonList(userId), new OperatorCompletionHandler(item2, 2));
        }

    }

    @Override
    public void authenticate(AuthenticateHandler event) {
        postAction(new EventTask(this, event, 3));
    }

    public final void postStatus(StatusFrameView.Status status) {
        boolean hasUsers = false;

        List<T> value = usersLiveData.getValue();
        // Both a null list and an empty list count as no users.
        if (value != null && value.size() > 0) {
            hasUsers = true;
        }

        // While users are shown only NONE gets through: with three users an ERROR is dropped and
        // the list stays visible, but with none any status is posted.
        if (!hasUsers || status == StatusFrameView.Status.NONE) {
            statusLiveData.postValue(status);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        SendbirdChat.removeConnectionHandler(this.handlerId);
        SendbirdChat.removeChannelHandler(this.userListHandlerId);
        // shutdownNow interrupts a running load and drops any scheduled one, so this view model
        // can't load again.
        this.scheduler.shutdownNow();
    }
}
