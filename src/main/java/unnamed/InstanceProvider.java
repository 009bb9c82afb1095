/*
 * Returns the one instance given at construction from every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class InstanceProvider<T>
implements Provider {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
