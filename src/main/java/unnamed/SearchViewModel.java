/*
 * Pages through open channels for a search by turning an asynchronous channel query into blocking
 * calls, and publishes results through LiveData. refresh swaps in a new Loader and queues its
 * first page on TaskQueue. Each loadNext blocks until the query callback releases a latch, appends
 * the page to the Loader's list and posts that whole list to _openChannels. Paging goes forward
 * only, and the previous direction is always empty. _needMessage is posted true once the load
 * queued by refresh ends, whether it succeeded or threw.
 */
package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.tasks.TaskQueue;
import com.sendbird.uikit.vm.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class SearchViewModel extends BaseViewModel implements PagerRecyclerView.Pageable<List<OpenChannel>> {
    public final MutableLiveData<List<OpenChannel>> _openChannels = new MutableLiveData();
    public final MutableLiveData<Boolean> _needMessage = new MutableLiveData();
    public final SearchParams params;
    public Loader loader;

    /**
     * One Loader holds one query handler and the items gathered so far. Replacing it restarts
     * paging from the first page with an empty list.
     */
    public static class Loader implements PagerRecyclerView.Pageable<List<OpenChannel>> {
        public final ChannelQueryHandler pager;
        public final List<OpenChannel> loadedItems;

        public Loader(SearchParams fetchParams) {
            loadedItems = new ArrayList();
            OpenChannel.Companion localCompanion = OpenChannel.Companion;
            Intrinsics.requireNonNullParam(fetchParams, "params");
            SendbirdChat localSB = SendbirdChat.INSTANCE;
            SdkClient sdkContext = localSB.getInstance().sdkClient;
            ChannelManager channelManager = localSB.getInstance().channelManager;
            String query = fetchParams.query;
            String customType = fetchParams.customType;
            String nameFilter = fetchParams.nameFilter;
            boolean urls = fetchParams.includeFrozen;
            boolean publicOnly = fetchParams.publicOnly;
            int limit = fetchParams.limit;
            // Builds a separate SearchParams from the same six field values for the handler.
            SearchParams params = new SearchParams(query, customType, nameFilter, urls, publicOnly, limit);
            pager = new ChannelQueryHandler(sdkContext, channelManager, params);
        }

        @Override
        public List<OpenChannel> loadPrevious() throws Exception {
            return Collections.emptyList();
        }

        @Override
        public List<OpenChannel> loadNext() throws Exception {
            // Returns at once without touching the handler once it reports no more pages.
            if (!pager.hasMore) {
                return Collections.emptyList();
            }

            // The latch has a count of 1 and is released once by the callback. The await below has
            // no timeout.
            CountDownLatch latch = new CountDownLatch(1);
            AtomicReference<List<OpenChannel>> resultReference = new AtomicReference<>();
            AtomicReference<ApiException> exceptionReference = new AtomicReference<>();

            ListResultCallback callback = new ListResultCallback(resultReference, exceptionReference, latch);
            // The isLoading check and its setting happen under one lock. A concurrent call then
            // gets QueryInProgressAction through its callback instead of sending a second request.
            synchronized (pager) {
                if (pager.isLoading) {
                    ApiUtils.dispatch(callback, QueryInProgressAction.INSTANCE);
                } else if (!pager.hasMore) {
                    ApiUtils.dispatch(callback, NoMorePagesAction.INSTANCE);
                } else {
                    pager.isLoading = true;
                    // Passes the handler's current token, so each request continues from where the
                    // previous page ended.
                    ListRecordsRequest request = new ListRecordsRequest(pager.token, pager.limit,
                            pager.query, pager.customType, pager.nameFilter, null, null, pager.includeFrozen,
                            pager.publicOnly);
                    DataService.DataServiceDefaults.fetch(pager.sdkClient.getRequestQueue(), request, null,
                            new PageResponseHandler(pager, callback, 1), 2, null);
                }
            }
            latch.await();

            // An error from the callback is rethrown on the waiting thread. Nothing is added to
            // loadedItems then.
            if (exceptionReference.get() != null) {
                throw exceptionReference.get();
            }

            List<OpenChannel> result = resultReference.get();
            // loadedItems only grows. After pages of 20 and 15, it holds 35 items, and that whole
            // list is what gets posted.
            loadedItems.addAll(result);

            return result;
        }

        @Override
        public boolean hasNext() {
            return pager.hasMore;
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }
    }

    public SearchViewModel(SearchParams searchParams) {
        // Null search params fall back to a default SearchParams.
        this.params = searchParams == null ? new SearchParams() : searchParams;
    }

    @Override
    public List<OpenChannel> loadPrevious() throws Exception {
        return Collections.emptyList();
    }

    /**
     * synchronized only guards the swap of loader. A load already running on the old Loader
     * carries on with it.
     */
    public synchronized void refresh() {
        loader = new Loader(params);
        TaskQueue.addTask(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try {
                    return loadNext();
                } finally {
                    // postValue is used because this runs on a TaskQueue thread, not the main
                    // thread.
                    _needMessage.postValue(true);
                }
            }
        });
    }

    @Override
    public void authenticate(AuthenticateHandler l) {
        execute(new ClickTargetAdapter(l));
    }

    @Override
    public List<OpenChannel> loadNext() throws Exception {
        // loader is read once into a local, so a refresh during the call does not switch Loaders
        // partway through.
        Loader currentLoader = loader;
        if (currentLoader == null) {
            return Collections.emptyList();
        }
        try {
            return currentLoader.loadNext();
        } finally {
            // loader is read again after the load. If refresh replaced it meanwhile, the new
            // Loader's list is posted rather than the stale one. This happens even when the load
            // threw.
            Loader latestLoader = loader;
            if (latestLoader != null) {
                _openChannels.postValue(latestLoader.loadedItems);
            }
        }
    }

    @Override
    public boolean hasNext() {
        Loader currentLoader = loader;
        // False both before the first refresh and after the last page.
        return currentLoader != null && currentLoader.pager.hasMore;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
