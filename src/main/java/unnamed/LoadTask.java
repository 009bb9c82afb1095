package unnamed;

import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An open channel user list view model's first page (kind 3), run by its scheduler: the list starts
 * over with the page the data source loads; on failure the view model shows the error (or, while
 * this first load runs, waits for a reconnection to try again).
 */
public final class LoadTask implements Callable<Boolean> {
    public final BaseUserListViewModel viewModel;
    public final int kind;

    public LoadTask(BaseUserListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Boolean call() throws Exception {
        BaseUserListViewModel model = this.viewModel;
        model.reconnecting = true;
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<List> out = new AtomicReference<>();
        AtomicReference<Exception> outError = new AtomicReference<>();
        model.dataSource.loadInitial((list, e) -> {
            out.set(list);
            outError.set(e);
            latch.countDown();
        });
        latch.await();
        if (outError.get() != null) {
            model.handleLoadResult(null, outError.get());
            return false;
        }
        // A first page replaces what was shown before.
        List page = out.get() == null ? new ArrayList() : new ArrayList(out.get());
        model.statusLiveData.postValue(page.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        model.usersLiveData.postValue(page);
        model.hasMoreLiveData.postValue(model.dataSource.hasMore());
        model.reconnecting = false;
        return true;
    }
}
