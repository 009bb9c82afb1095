package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Provides configurable caching options that control whether data is cached to disk,
 * depending on where the data came from.
 */
public abstract class DiskCacheStrategy {
    /** Caches nothing to disk. */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy() {
        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodedStrategy) {
            // NONE returns false for every input, so nothing reaches the disk cache.
            return false;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean decodeCachedData() {
            return false;
        }

        @Override
        public boolean decodeCachedResource() {
            return false;
        }
    };
    /** Enables both cache switches. */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy() {
        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodedStrategy) {
            // This skips results that were already served from the resource disk cache or memory.
            // For example, REMOTE or LOCAL gives true, and MEMORY_CACHE gives false.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            // Only data fetched from REMOTE is kept. Local data is not stored a second time.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }

        @Override
        public boolean decodeCachedResource() {
            return true;
        }
    };
    /** Caches only source data to disk. */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy() {
        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodedStrategy) {
            return false;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            // This caches source data unless it came from the data disk cache or memory. For
            // example, REMOTE and LOCAL both give true.
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }

        @Override
        public boolean decodeCachedResource() {
            return false;
        }
    };
    /** Chooses what to cache from the data source and the encode strategy. */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy() {
        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodedStrategy) {
            // && binds tighter than ||, so this reads as ((alternate key and DATA_DISK_CACHE) or
            // LOCAL) and TRANSFORMED. For example, LOCAL with TRANSFORMED gives true, REMOTE
            // always gives false, and LOCAL with any other strategy gives false.
            return (isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.LOCAL) && encodedStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            // Source data is cached only for REMOTE. LOCAL data is left to the result check above.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }

        @Override
        public boolean decodeCachedResource() {
            return true;
        }
    };

    /** Cache switch that is {@code true} for {@link #ALL} and {@link #AUTOMATIC}. */
    public abstract boolean decodeCachedResource();

    /** Cache switch that is {@code true} for {@link #ALL}, {@link #DATA} and {@link #AUTOMATIC}. */
    public abstract boolean decodeCachedData();

    /**
     * Returns {@code true} if data from the given source should be cached.
     *
     * @param dataSource The source the data came from.
     */
    public abstract boolean isDataCacheable(DataSource dataSource);

    /**
     * Returns {@code true} if a result should be cached.
     *
     * @param isFromAlternateCacheKey Whether the result came from an alternate cache key.
     * @param dataSource The source the data came from.
     * @param encodedStrategy The strategy that will be used to encode the result.
     */
    public abstract boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodedStrategy);
}
