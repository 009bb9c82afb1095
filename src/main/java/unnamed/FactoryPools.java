/*
 * Object pooling helpers. create wraps a BoundedPool of the given size in a FactoryPool. That pool
 * hands out pooled objects, falls back to the factory when the pool is empty, and runs the
 * resetter before giving objects back to the inner pool. For Poolable items it keeps a released
 * flag in their pool state in step with acquire and release.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
    /**
     * A resetter that leaves items unchanged; create uses it, so released objects keep whatever
     * state they had.
     */
    public static final Resetter<Object> NO_OP_RESETTER;

    static {
        NO_OP_RESETTER = new Resetter<Object>() {
            @Override
            public void reset(final Object o) {
            }
        };
    }

    public static <T extends Poolable> Pool<T> create(final int n, final Factory<T> factory) {
        return new FactoryPool<T>((Pool<T>)new BoundedPool(n), (Factory)factory, (Resetter<T>)FactoryPools.NO_OP_RESETTER);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(final Pool<T> pool, final Factory<T> factory, final Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T t) {
            // Poolable items must report a PoolState.DebugState, because the flag is set through
            // that cast.
            if (t instanceof Poolable) {
                ((PoolState.DebugState) ((Poolable)t).getPoolState()).isReleased = true;
            }
            this.resetter.reset(t);
            // The result is whatever the wrapped pool reports.
            return this.pool.release(t);
        }

        @Override
        public T acquire() {
            Object o = this.pool.acquire();
            // An empty pool is not an error: the factory builds a fresh object.
            if (o == null) {
                o = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    o.getClass().toString();
                }
            }
            if (o instanceof Poolable) {
                ((PoolState.DebugState) ((Poolable)o).getPoolState()).isReleased = false;
            }
            return (T)o;
        }
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(final T item);
    }

    public interface Factory<T> {
        T create();
    }
}
