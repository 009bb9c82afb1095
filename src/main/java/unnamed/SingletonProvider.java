/*
 * Builds the application component lazily, from a ContextHolder around the application held by
 * componentContext, and returns that same instance on every later call.
 */
package unnamed;

import com.belmelio.grow.app.Hilt_GrowApplication;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SingletonProvider implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public volatile Object instance;
    public final Hilt_GrowApplication.ApplicationContextHolder componentContext;

    public SingletonProvider(Hilt_GrowApplication.ApplicationContextHolder componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: after creation the volatile read skips the lock, and the second
        // check inside the lock keeps two threads from both building a component.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    Hilt_GrowApplication.ApplicationContextHolder holder = componentContext;
                    ContextHolder contextHolder = new ContextHolder(holder.growApplication);
                    instance = new AppComponent(contextHolder, null);
                }
            }
        }
        return instance;
    }
}
