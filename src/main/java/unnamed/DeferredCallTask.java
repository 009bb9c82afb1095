/*
 * Callable wrapper that, when called, runs FileCache.apply with the stored cache and correlation
 * ID and returns null, so the work can be handed to an executor and run later.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DeferredCallTask implements Callable
{
    public final FileCache fileCache;
    public final String correlationId;

    public DeferredCallTask(FileCache fileCache, String correlationId)
    {
        this.fileCache = fileCache;
        this.correlationId = correlationId;
    }

    @Override
    public Object call() throws Exception {
        FileCache.apply(fileCache, correlationId);
        return null;
    }
}
