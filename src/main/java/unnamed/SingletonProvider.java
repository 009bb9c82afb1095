package unnamed;

import com.belmelio.grow.app.Hilt_GrowApplication;

public final class SingletonProvider implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public volatile Object instance;
    public final ComponentContext componentContext;

    public SingletonProvider(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public Object get() {
        // Double-checked locking. Because instance is volatile, the unlocked first read sees a
        // fully built component.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // componentContext must be an ApplicationContextHolder, or this cast throws
                    // ClassCastException on first use.
                    Hilt_GrowApplication.ApplicationContextHolder holder = (Hilt_GrowApplication.ApplicationContextHolder) componentContext;
                    ContextHolder contextHolder = new ContextHolder(holder.growApplication);
                    instance = new AppComponent(contextHolder, null);
                }
            }
        }
        return instance;
    }
}
