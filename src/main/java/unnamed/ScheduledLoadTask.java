package unnamed;

import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The member list view model's first page (kind 2), run by its scheduler: the list starts over
 * with the page the data source loads; on failure the view model shows the error (or waits for a
 * reconnection while it is loading).
 */
public final class ScheduledLoadTask implements Callable<Boolean> {
    public final MemberListViewModel viewModel;
    public final int kind;

    public ScheduledLoadTask(MemberListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Boolean call() throws Exception {
        MemberListViewModel model = this.viewModel;
        model.isLoading = true;
        model.isLoadingLiveData.postValue(true);
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<List> out = new AtomicReference<>();
        AtomicReference<Exception> outError = new AtomicReference<>();
        model.dataSource.loadInitial((list, e) -> {
            out.set(list);
            outError.set(e);
            latch.countDown();
        });
        latch.await();
        model.isLoadingLiveData.postValue(false);
        if (outError.get() != null) {
            model.onLoadResult(null, outError.get());
            return false;
        }
        // A first page replaces what was shown before.
        List page = out.get() == null ? new ArrayList() : new ArrayList(out.get());
        model.statusLiveData.postValue(page.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        model.membersLiveData.postValue(page);
        model.isLoading = false;
        return outError.get() == null;
    }
}
