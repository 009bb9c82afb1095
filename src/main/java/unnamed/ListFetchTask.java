/*
 * Loads messages on the calling thread by blocking on callbacks. It makes a first fetch, then
 * follow-up fetches keyed by a token while the callbacks report more data. After that it reads
 * pages back from a timestamp cursor and passes all three result lists to the callback. Shared
 * atomics and latches carry each callback's error, token and "more" flag back to this thread.
 * Errors are logged through Analytics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ListFetchTask implements Runnable {
    public final ChangeLogRequest repository;
    public final ChangeLogRequest.Callback callback;
    public final boolean fetchAll;

    @Override
    public final void run() {
        ChangeLogRequest repo = repository;
        ChangeLogRequest.Callback cb = callback;
        boolean all = fetchAll;

        Objects.requireNonNull(repo);
        ArrayList<BaseMessage> messages = new ArrayList<>();
        ArrayList collected = new ArrayList();
        ArrayList<Long> timestamps = new ArrayList<>();
        // run() waits on this latch until the first fetch's callback releases it. The atomics
        // below are read only after each wait.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference errorRef = new AtomicReference();
        AtomicReference resultRef = new AtomicReference();
        AtomicBoolean flag = new AtomicBoolean();

        try {
            repo.fetchMessages(repo.startTimestamp, repo.params, new FirstFetchCallback(errorRef, cb, resultRef, flag, messages, timestamps, latch));
            // An InterruptedException here lands in the general Exception handler.
            latch.await();

            ChangeLogRequest currentRepo = repo;
            // Each round uses a fresh latch and reads the token the previous callback stored in
            // resultRef. The rounds stop on the first error or once the flag goes false.
            while (flag.get() && errorRef.get() == null) {
                CountDownLatch nextLatch = new CountDownLatch(1);
                ChangeLogRequest nextRepo = currentRepo;
                nextRepo.fetchNext((String) resultRef.get(), repo.params, new NextFetchCallback(errorRef, cb, resultRef, flag, messages, timestamps, nextLatch));
                nextLatch.await();
                currentRepo = nextRepo;
            }

            // An error from any callback is rethrown here, so it reaches the ApiException handler
            // below.
            if (errorRef.get() != null) {
                throw (ApiException) errorRef.get();
            }

            long cursorTimestamp = currentRepo.startTimestamp;
            boolean continueLoop;
            do {
                // The first page starts at startTimestamp. Later pages start at the createdAt of
                // collected.get(0), since each page is prepended. For example, pages A then B give
                // B+A, and the next cursor comes from B's first message.
                if (collected.size() > 0) {
                    cursorTimestamp = ((BaseMessage) collected.get(0)).createdAt;
                }
                List<BaseMessage> page = currentRepo.fetchPage(cursorTimestamp);
                collected.addAll(0, page);
                boolean hasItems = page.size() > 0;
                // With fetchAll false exactly one page is read; an empty page always stops the
                // loop.
                continueLoop = hasItems && all;
            } while (continueLoop);

            // The callback must also implement MessagesLoadedHandler, because of this cast.
            if (cb != null) {
                ((MessagesLoadedHandler) cb).onMessagesLoaded(collected, messages, timestamps);
            }
        } catch (ApiException e) {
            Analytics.error(e);
            if (cb != null) {
                Analytics.error(e);
            }
        } catch (Exception e) {
            Analytics.error(e);
            if (cb != null) {
                // Non-API failures are wrapped with code 800220.
                Analytics.error(new ApiException(e.getMessage(), 800220));
            }
        }
    }

    public ListFetchTask(ChangeLogRequest repository, ChangeLogRequest.Callback callback, boolean fetchAll) {
        this.repository = repository;
        this.callback = callback;
        this.fetchAll = fetchAll;
    }
}
