package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Stand-in for the chat SDK's EventDispatcher, which is not served: hands every command the SDK
 * receives or raises to each registered CommandSink in turn, waiting for one to call its completion
 * before the next one gets the command, so listeners see commands in order.
 */
public final class EventDispatcher {
    private final List<CommandSink> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ed-d"));

    public void register(CommandSink listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(CommandSink listener) {
        listeners.remove(listener);
    }

    /**
     * Sends command to every listener but exclude. A blocking dispatch runs on the caller's thread
     * and gives each listener up to timeoutMs (0: no limit) to complete; otherwise it is queued.
     */
    public void dispatch(final Sendable command, final CommandSink exclude, boolean isBlocking, final long timeoutMs) {
        Runnable run = () -> {
            for (CommandSink listener : listeners) {
                if (listener == exclude) {
                    continue;
                }
                final CountDownLatch done = new CountDownLatch(1);
                try {
                    listener.onCommand(command, () -> {
                        done.countDown();
                        return Unit.INSTANCE;
                    });
                    if (timeoutMs > 0) {
                        done.await(timeoutMs, TimeUnit.MILLISECONDS);
                    } else {
                        done.await();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                } catch (RuntimeException e) {
                    LogHelper.logDebugThrowable(e);
                }
            }
        };
        if (isBlocking) {
            run.run();
        } else {
            executor.execute(run);
        }
    }

    /** The SDK is destroyed: no listener hears of commands any more. */
    public void notifyDestroy(Object owner) {
        for (CommandSink listener : new java.util.ArrayList<>(listeners)) {
            unregister(listener);
        }
    }

    public void dispatch(Sendable command) {
        dispatch(command, null, false, 0L);
    }
}
