// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/** A pool of reusable objects of one kind. */
public class ObjectPool<T extends ObjectPool.Poolable> {
    public abstract static class Poolable {
        public static final int NO_OWNER = -1;
        int currentOwnerId = NO_OWNER;

        protected abstract Poolable instantiate();
    }

    private final List<T> objects = new ArrayList<>();
    private final T modelObject;
    private int desiredCapacity;
    private float replenishPercentage = 1f;

    private ObjectPool(int capacity, T object) {
        desiredCapacity = capacity;
        modelObject = object;
        refill(replenishPercentage);
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T object) {
        return new ObjectPool<>(capacity, object);
    }

    public void setReplenishPercentage(float percentage) { replenishPercentage = Math.max(0f, Math.min(1f, percentage)); }
    public float getReplenishPercentage() { return replenishPercentage; }
    public int getPoolCapacity() { return desiredCapacity; }
    public int getPoolCount() { return objects.size(); }

    @SuppressWarnings("unchecked")
    private void refill(float percentage) {
        int count = Math.max(1, (int) (desiredCapacity * percentage));
        for (int i = 0; i < count; i++) objects.add((T) modelObject.instantiate());
    }

    public synchronized T get() {
        if (objects.isEmpty()) refill(replenishPercentage);
        T result = objects.remove(objects.size() - 1);
        result.currentOwnerId = Poolable.NO_OWNER;
        return result;
    }

    /**
     * No owner check here: MPAndroidChart throws when an object already in a pool is recycled
     * again, while this stub adds it twice.
     */
    public synchronized void recycle(T object) {
        if (objects.size() >= desiredCapacity) desiredCapacity *= 2;
        objects.add(object);
    }
}
