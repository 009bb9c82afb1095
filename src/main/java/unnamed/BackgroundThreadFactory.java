/*
 * Singleton thread factory that gives every thread it creates one fixed name, leaving other thread
 * settings at their defaults.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}
