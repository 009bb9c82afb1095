/*
 * Finds the Unsafe instance by reading each declared field of Unsafe reflectively with a null
 * receiver and returning the first that holds an Unsafe, or null if none does; run exposes this as
 * a PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws Exception {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            Object x = f.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
