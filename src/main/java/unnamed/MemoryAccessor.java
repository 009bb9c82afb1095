/*
 * Gives subclasses two services through one backing object: memory access that casts it to Unsafe
 * and calls the matching Unsafe method, and a bounded object pool that casts it to Queue.
 * Subclasses supply the boolean, double, float and byte accessors and the allocation of new pooled
 * objects. Each instance must be used only through the group of methods that matches its
 * constructor; the other cast throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Queue;

import sun.misc.Unsafe;

// Holds either a queue of pooled objects or an Unsafe instance, depending on the constructor.
public abstract class MemoryAccessor {
   public final Object backing;

   public MemoryAccessor(Unsafe unsafe) {
      backing = unsafe;
   }

   /**
    * Pool mode creates an ArrayDeque sized for the 20-object cap that release enforces.
    */
   public MemoryAccessor() {
      char[] chars = Util.CHAR_TABLE;
      backing = new ArrayDeque<>(20);
   }


    public abstract boolean getBoolean(Object target, long offset);

    public abstract  void putBoolean(Object target, long offset, boolean value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public int arrayBaseOffset2(Class clazz) {
        return ((Unsafe) backing).arrayBaseOffset(clazz);
    }

    public long getLong2(Object target, long offset) {
        return ((Unsafe) backing).getLong(target, offset);
    }

    public void putLong3(Object target, long offset, long value) {
        ((Unsafe) backing).putLong(target, offset, value);
    }

    public Object getObject2(Object target, long offset) {
        return ((Unsafe) backing).getObject(target, offset);
    }

    public void putObject2(Object target, long offset, Object value) {
        ((Unsafe) backing).putObject(target, offset, value);
    }

    public long objectFieldOffset2(Field field) {
        return ((Unsafe) backing).objectFieldOffset(field);
    }

    public int getInt2(Object target, long offset) {
        return ((Unsafe) backing).getInt(target, offset);
    }

    public void putInt2(Object target, long offset, int value) {
        ((Unsafe) backing).putInt(target, offset, value);
    }

    /**
     * When 20 objects are already queued the object is dropped instead of stored, so the pool
     * stays at 20 or fewer. ArrayDeque rejects null, so release(null) throws.
     */
    public void release(PooledObject obj) {
        if (((Queue) backing).size() < 20) {
            ((Queue) backing).offer(obj);
        }
    }

    /**
     * An empty pool falls through to allocate, so an object is still handed out when nothing is
     * queued.
     */
    public PooledObject obtain() {
        PooledObject obj = (PooledObject) ((Queue) backing).poll();
        return obj == null ? allocate() : obj;
    }

    public int arrayIndexScale2(Class clazz) {
        return ((Unsafe) backing).arrayIndexScale(clazz);
    }

   public abstract void putByte(Object target, long offset, byte value);

   public abstract PooledObject allocate();
}
