/*
 * Creates threads through the JDK's default factory, so they keep its thread group, non-daemon
 * status and normal priority, then gives each one the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
