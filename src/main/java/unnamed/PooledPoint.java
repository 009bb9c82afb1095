/*
 * A two-float point drawn from the charting library's ObjectPool. obtain takes a shared instance
 * and overwrites its coordinates, which avoids allocating a new point each time. equals and
 * hashCode compare the raw float values exactly.
 */
package unnamed;

import com.github.mikephil.charting.utils.ObjectPool;

public final class PooledPoint extends ObjectPool.Poolable {
    public static ObjectPool<PooledPoint> pool;
    public float horizontal;
    public float vertical;

    static {
        // Pool capacity 256, seeded from a zero point; instantiate builds the extra instances the
        // pool needs.
        pool = ObjectPool.create(256, new PooledPoint(0.0F, 0.0F));
        // When the pool runs empty it refills by half its capacity.
        pool.setReplenishPercentage(0.5F);
    }

    public static PooledPoint obtain(float x, float y) {
        PooledPoint point = pool.get();
        point.horizontal = x;
        point.vertical = y;
        return point;
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledPoint(0.0F, 0.0F);
    }

    public PooledPoint(float x, float y) {
        this.horizontal = x;
        this.vertical = y;
    }

    public PooledPoint() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (other instanceof PooledPoint) {
            PooledPoint point = (PooledPoint) other;
            // Float == is used, so two points holding NaN in the same coordinate are not equal
            // unless they are the same instance.
            return this.horizontal == point.horizontal && this.vertical == point.vertical;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR of the raw bits gives swapped coordinates the same hash, e.g. (1, 2) and (2, 1).
        return Float.floatToIntBits(this.horizontal) ^ Float.floatToIntBits(this.vertical);
    }

    @Override
    public String toString() {
        // No separator is written, so the point (1.0, 2.0) prints as 1.02.0.
        return this.horizontal + "" + this.vertical;
    }
}
