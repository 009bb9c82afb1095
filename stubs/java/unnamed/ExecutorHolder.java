package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the chat SDK's executor holder, which is not served: an executor and whether its
 * owner is the one to shut it down (a service already shut down is left alone).
 */
public final class ExecutorHolder {
    public final ExecutorService service;

    public ExecutorHolder(ExecutorService service) {
        this.service = service;
    }

    public boolean shouldShutdown() {
        return !service.isShutdown();
    }
}
