/*
 * Computes a provider's value at most once, on the first get, using double-checked locking; later
 * calls return the cached value without locking.
 */
package unnamed;

public class LazyProvider<T> implements ComponentProvider<T> {
    /**
     * Sentinel for "not yet computed", so a null result from the provider still counts as computed
     * and is cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ComponentProvider<T> provider;

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    this.instance = result = this.provider.get();
                    // The provider is dropped after use; it is never read again once instance no
                    // longer holds the sentinel.
                    this.provider = null;
                }
            }
        }

        return (T) result;
    }

    public LazyProvider(ComponentProvider<T> provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }
}
