package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the chat SDK's listener registry (Broadcaster), which is not served: listeners
 * kept by key in the order they were added; broadcast calls a function on each of them.
 */
public class ObserverRegistry<T> implements KeyValueStore<T> {
    public final boolean enableLogs;
    private final Map<String, T> listeners = new LinkedHashMap<>();

    public ObserverRegistry(boolean enableLogs) {
        this.enableLogs = enableLogs;
    }

    /** Adds a listener under its own identity as key. */
    public synchronized void addListener(T listener) {
        addListener(String.valueOf(System.identityHashCode(listener)), listener, false);
    }

    /** Adds a listener under key; an existing key is replaced only when overwrite is set. */
    public synchronized void addListener(String key, T listener, boolean overwrite) {
        if (overwrite || !listeners.containsKey(key)) {
            listeners.put(key, listener);
        }
    }

    /** Removes the listener (every key it is kept under) and returns it, or null if absent. */
    public synchronized T removeListener(T listener) {
        boolean removed = listeners.values().removeIf(value -> value == listener);
        return removed ? listener : null;
    }

    /** Removes the listener kept under key and returns it. */
    public synchronized T removeListener(String key) {
        return listeners.remove(key);
    }

    @Override
    public synchronized T getValue(String key) {
        return listeners.get(key);
    }

    @Override
    public T copyValue(T value) {
        return removeListener(value);
    }

    @Override
    public synchronized void putValue(String key, T value, boolean overwrite) {
        addListener(key, value, overwrite);
    }

    /** Calls action on each listener, outside the lock, in the order they were added. */
    public void broadcast(Function1<? super T, ?> action) {
        List<T> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners.values());
        }
        for (T listener : snapshot) {
            try {
                action.invoke(listener);
            } catch (Exception e) {
                if (enableLogs) {
                    LogHelper.logErrorThrowable(e);
                }
            }
        }
    }

    /** The listeners now registered, in the order they were added. */
    public synchronized List<T> snapshot() {
        return new ArrayList<>(listeners.values());
    }

    /** The listener kept under key, or null. */
    public synchronized T get(String key) {
        return listeners.get(key);
    }

    /** Adds (or replaces) the listener kept under key. */
    public synchronized void plus(String key, T listener) {
        addListener(key, listener, true);
    }

    /** Same as broadcast: calls action on each listener. */
    public void add(Function1<? super T, ?> action) {
        broadcast(action);
    }
}
