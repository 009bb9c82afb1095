/*
 * setVisibilityFlags and setFrame each look up their non-public View member on the first call.
 * They set a static resolved flag whether or not the lookup succeeds, then do nothing when the
 * member is absent. The lookups are static, so every instance shares them. createLazy maps an
 * integer mode onto Kotlin's LazyThreadSafetyMode, while lazy always uses SYNCHRONIZED.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Resolves hidden View members once through reflection and keeps them in static fields; also
 * builds the Lazy holders of the three thread-safety modes.
 */
public class ViewReflector {
    /**
     * Results of the one-time lookups. null means the lookup failed or has not run yet, told apart
     * by the matching resolved flag.
     */
    public static Method setFrameMethod;
    public static Field viewFlagsField;
    public static boolean viewFlagsResolved = false;
    public static boolean setFrameResolved = false;
    public static final ViewReflector INSTANCE = new ViewReflector();

    /**
     * Mode 1 gives a SYNCHRONIZED lazy, 2 a PUBLICATION one and 3 a NONE one. Any other nonzero mode
     * throws NoWhenBranchMatchedException.
     */
    public static final Lazy createLazy(int mode, Function0 initializer) {
        Intrinsics.requireNonNullParam(mode == 0 ? null : mode, "mode");
        Intrinsics.requireNonNullParam(initializer, "initializer");
        // Mode values are 1-based ordinals; 0 stands for a missing value.
        if (mode == 0) {
            throw null;
        }
        int index = mode - 1;
        Lazy holder;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
            } else {
                holder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            }
        } else {
            holder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        }
        return holder;
    }

    /**
     * Same as createLazy with mode 1: the initializer runs at most once, under a lock.
     */
    public static final Lazy lazy(Function0 initializer) {
        Intrinsics.requireNonNullParam(initializer, "initializer");
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public ViewReflector() {
    }


    public void applyMatrix(View view, Matrix matrix) {
        throw null;
    }

    public void refreshView(View view) {
        throw null;
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        throw null;
    }

    public void setTransformMatrix(View view, Matrix matrix) {
        throw null;
    }

    public void setAlpha(View view, float alpha) {
        throw null;
    }

    public void resetTransform(View view) {
        throw null;
    }

    public float getAlpha(View view) {
        throw null;
    }

    public void setVisibilityFlags(View view, int flags) {
        // The lookup runs once. The flag is set even when the field is missing, so later calls go
        // straight to the null check and do nothing.
        if (!viewFlagsResolved) {
            try {
                Class<View> viewClass = View.class;
                Field declaredField = viewClass.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            viewFlagsResolved = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int currentFlags = field.getInt(view);
                // Bits of the visibility state inside mViewFlags
                int mask = 0xc;
                // Clears the two mask bits of the current flags and ORs in flags unmasked. For
                // example, current 0x1D becomes 0x11, and with flags 0x4 the result is 0x15. An
                // IllegalAccessException leaves the view unchanged.
                viewFlagsField.setInt(view, flags | (currentFlags & (~mask)));
            } catch (IllegalAccessException e2) {
            }
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // Same one-time lookup as setVisibilityFlags, here for the four-int setFrame method.
        if (!setFrameResolved) {
            try {
                Class<View> viewClass = View.class;
                Method declaredMethod = viewClass.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            setFrameResolved = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                // Access failures are ignored, but an exception thrown inside setFrame is rethrown
                // as RuntimeException carrying the original cause.
                method.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException e2) {
            } catch (InvocationTargetException e3) {
                throw new RuntimeException(e3.getCause());
            }
        }
    }
}
