/*
 * Static helpers that throw on null, throw lateinit and not-implemented errors, compare numbers,
 * join strings and convert L* and sRGB values, plus instance methods over one shared static
 * SharedPreferences. Each throwing helper passes its exception through trimStackTrace, so the
 * reported trace starts at the first frame below the last Intrinsics frame. The preference methods
 * do nothing, or return null, while preferences is null.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.material.color.utilities.ColorUtils;

import kotlin.NotImplementedError;
import kotlin.UninitializedPropertyAccessException;
import kotlinx.coroutines.internal.Symbol;

import java.util.Arrays;

public class Intrinsics {

    /**
     * Static, so INSTANCE and ALTERNATE_INSTANCE read and write the same store.
     */
    public static SharedPreferences preferences;


    public static final float[][] cat16Matrix = new float[][]{{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] cat16InverseMatrix = new float[][]{{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * labToArgb multiplies x, y and z by these before calling ColorUtils.argbFromXyz.
     */
    public static final float[] whitePoint = new float[]{95.047f, 100.0f, 108.883f};

    public static final float[][] rgbToXyzMatrix = new float[][]{{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};

    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    public static final Intrinsics INSTANCE = new Intrinsics();
    public static final Intrinsics ALTERNATE_INSTANCE = new Intrinsics();

    public static void checkNotNullState(Object obj, String lazyMessage) {
        if (obj == null) {
            IllegalStateException exception = new IllegalStateException(lazyMessage + " must not be null");
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static String parameterNullMessage(String paramName) {
        // The element is taken at the fixed depth 4, so the method named is only the intended
        // caller when the call chain is exactly check method, then this method. A shorter trace
        // would throw ArrayIndexOutOfBoundsException.
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method " + element.getClassName() + "." + element.getMethodName() + ", parameter " + paramName;
    }

    public static boolean areEqual(Object first, Object second) {
        // Both null gives true, and a null first with a non-null second gives false. Otherwise the
        // first argument's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static String concat(String str, Object obj) {
        // A null str or obj is written as the text "null", for example concat(null, 5) gives
        // "null5".
        return str + obj;
    }

    public static void requireNonNullMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(message);
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void throwUninitialized(String propertyName) {
        String message = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(exception, Intrinsics.class.getName());
        throw exception;
    }

    /*
     * The same checks under the library's own names (kotlin.jvm.internal.Intrinsics), which
     * callers of this copy also use.
     */
    public static void checkNotNullParameter(Object obj, String paramName) {
        // The message names the calling method through parameterNullMessage, while
        // checkNotNullExpressionValue uses the given expression text.
        if (obj == null) {
            NullPointerException exception = new NullPointerException(parameterNullMessage(paramName));
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullExpressionValue(Object obj, String expression) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(expression + " must not be null");
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(message);
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static String stringPlus(String str, Object obj) {
        return str + obj;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        trimStackTrace(exception, Intrinsics.class.getName());
        throw exception;
    }

    public static void checkArgumentNotNull(Object obj, String paramName) {
        if (obj == null) {
            // Same check as requireNonNullParam, but it throws IllegalArgumentException instead of
            // NullPointerException.
            IllegalArgumentException exception = new IllegalArgumentException(parameterNullMessage(paramName));
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * Maps 0 to 255 onto 0 to 100, with no clamping outside that range. 255 gives
     * ((1+0.055)/1.055)^2.4 * 100 = 100. 10 gives 0.0392, which is at or below 0.04045, so the
     * result is 0.0392 / 12.92 * 100 ≈ 0.30.
     */
    public static float sRgbToLinearPercent(int srgbValue) {
        float normalizedValue = ((float) srgbValue) / 255.0f;
        float linearValue;

        if (normalizedValue <= 0.04045f) {
            linearValue = normalizedValue / 12.92f;
        } else {
            linearValue = (float) Math.pow((normalizedValue + 0.055f) / 1.055f, 2.4000000953674316d);
        }

        return linearValue * 100.0f;
    }

    public static float lStarToY(float lStar) {
        float y;
        // Both branches meet at 8, where (24/116)^3 and 8/903.2963 are both about 0.008856. The
        // input 50 gives (66/116)^3 * 100 ≈ 18.42.
        if (lStar > 8.0f) {
            y = (float) Math.pow((lStar + 16.0d) / 116.0d, 3.0d);
        } else {
            y = lStar / 903.2963f;
        }

        return y * 100.0f;
    }

    public static boolean isDoubleEqual(Double obj, double other) {
        // The Double is unboxed for ==, so null gives false and NaN never matches.
        return obj != null && obj == other;
    }

    public static int compareInts(int a, int b) {
        // Returns only -1, 0 or 1 and compares directly rather than subtracting, so no overflow
        // can occur.
        if (a < b) {
            return -1;
        } else {
            return a == b ? 0 : 1;
        }
    }

    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        } else {
            return a == b ? 0 : 1;
        }
    }

    public static void throwNpe(Object obj) {
        // Throws only when obj is null and otherwise returns normally.
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void requireNonNullParam(Object obj, String paramName) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(parameterNullMessage(paramName));
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * The exception was created inside a helper here, so its top frames are Intrinsics frames. The
     * loop keeps the last index whose class name matches exactly, and the copy starts one frame
     * after it. When nothing matches, startIndex stays -1 and the whole trace is kept.
     */
    public static Throwable trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int traceLength = stackTrace.length;
        int startIndex = -1;

        for (int i = 0; i < traceLength; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                startIndex = i;
            }
        }

        StackTraceElement[] trimmedTrace = Arrays.copyOfRange(stackTrace, startIndex + 1, traceLength);
        throwable.setStackTrace(trimmedTrace);
        return throwable;
    }

    public static void throwNotImplemented() {
        NotImplementedError error = new NotImplementedError();
        trimStackTrace(error, Intrinsics.class.getName());
        throw error;
    }

    public static void checkNotNullMessage(Object obj, String message) {
        if (obj == null) {
            // The message is the given text plus " must not be null", the same format as
            // checkNotNullExpressionValue.
            NullPointerException exception = new NullPointerException(message + " must not be null");
            trimStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static int labToArgb(float l) {
        // Inputs below 1 or above 99 return fixed constants without any conversion.
        if (l < 1.0f) {
            return -16777216;
        } else if (l > 99.0f) {
            return -1;
        } else {
            // x and z come from the same expression as y's cube, so all three are equal and only l
            // changes the result. With l = 50, fy ≈ 0.5690 and fy^3 ≈ 0.1842, which after scaling
            // by whitePoint gives about 17.51, 18.42 and 20.06.
            float fy = (l + 16.0f) / 116.0f;
            float y;
            boolean isGreaterThanThreshold = l > 8.0f;

            if (isGreaterThanThreshold) {
                y = fy * fy * fy;
            } else {
                y = l / 903.2963f;
            }

            float fx = fy * fy * fy;
            boolean isFxGreaterThanThreshold = fx > 0.008856452f;

            float x;
            if (isFxGreaterThanThreshold) {
                x = fx;
            } else {
                x = (fy * 116.0f - 16.0f) / 903.2963f;
            }

            float z;
            if (isFxGreaterThanThreshold) {
                z = fx;
            } else {
                z = (fy * 116.0f - 16.0f) / 903.2963f;
            }

            return ColorUtils.argbFromXyz(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
        }
    }

    public void putLong(String key, long value) {
        // Writes are skipped silently when no store is set. apply() updates memory at once and
        // writes to disk asynchronously.
        if (isUnset()) {
            return;
        }
        if (preferences == null) {
            throwUninitialized("preferences");
        }
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        String result;
        if (isUnset()) {
            result = null;
        } else {
            if (preferences == null) {
                throwUninitialized("preferences");
            }
            // Returns null both when no store is set and when the key is absent, and the ""
            // default is never reached for a present key.
            result = preferences.contains(key) ? preferences.getString(key, "") : null;
        }
        return result;
    }

    public void putString(String key, String value) {
        // This check comes before isUnset, so a null value throws even when no store is set.
        requireNonNullParam(value, "value");

        if (isUnset()) {
            return;
        }
        if (preferences == null) {
            throwUninitialized("preferences");
        }
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        if (isUnset()) {
            return;
        }
        if (preferences == null) {
            throwUninitialized("preferences");
        }
        // An editor is created only when the key exists, so removing an absent key writes nothing.
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply();
        }
    }

    public boolean isUnset() {
        return preferences == null;
    }
}
