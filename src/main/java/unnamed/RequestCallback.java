/*
 * Reports a fetcher's outcome back to its SourceLoader, but only while the fetch's LoadData is
 * still the owner's activeLoad; results from any other load are dropped. Successful data that the
 * cache strategy marks cacheable for the fetcher's source is parked in dataToCache, and the job is
 * rescheduled. Other results go straight to onFetchReady.
 */
package unnamed;

public class RequestCallback implements Fetcher.Callback<Object> {
    public final SourceLoader owner;
    public final Loader.LoadData callback;
    public RequestCallback(SourceLoader owner, Loader.LoadData callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onError(Exception e) {
        boolean isCurrentCallback = owner.activeLoad != null && owner.activeLoad == callback;
        if (isCurrentCallback) {
            owner.listener.onFetchFailed(owner.originalKey, e, callback.fetcher, callback.fetcher.getDataSource());
        }
    }
    @Override
    public void onSuccess(Object object) {
        boolean isCurrentCallback = owner.activeLoad != null && owner.activeLoad == callback;
        if (isCurrentCallback) {
            final DiskCacheStrategy cacheStrategy = owner.helper.cacheStrategy;
            // A null result never takes the cache path.
            if (object != null && cacheStrategy.isDataCacheable(callback.fetcher.getDataSource())) {
                owner.dataToCache = object;
                owner.listener.reschedule();
            } else {
                owner.listener.onFetchReady(callback.sourceKey, object, callback.fetcher, callback.fetcher.getDataSource(), owner.originalKey);
            }
        }
    }
}
