/*
 * Small static helpers for debugging and Kotlin interop. They build a ViewModelLazy, unwrap a Lazy
 * into a ViewModelStoreOwner, and turn a char into its hex digit value. They also format objects
 * as a class name or an identity hash in hex, and describe a coroutine continuation without
 * letting a throwing toString escape.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.internal.DispatchedContinuation;

public class DebugUtils {
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final Lazy lazyViewModel(Fragment fragment, KClass modelClass, Function0 ownerProducer, Function0 extrasProducer, Function0 factoryProducer)
    {
        // ViewModelLazy takes the factory producer before the extras producer, so the last two
        // arguments swap places here.
        return new ViewModelLazy(modelClass, ownerProducer, factoryProducer, extrasProducer);
    }

    public static final ViewModelStoreOwner unwrapViewModel(Lazy lazy){
        return (ViewModelStoreOwner) lazy.getValue();
    }

    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final int hexDigitValue(char hexChar) {
        if ('0' <= hexChar && '9' >= hexChar) {
            // '0' is code 48, so '7' (55) yields 7.
            return hexChar - 48;
        }
        else if ('a' <= hexChar && 'f' >= hexChar) {
            // Lowercase letters start at 'a' = 97, so 'c' (99) gives 99 - 97 + 10 = 12; the
            // uppercase branch does the same from 'A' = 65.
            return hexChar - 97 + 10;
        }
        else if ('A' <= hexChar && 'F' >= hexChar) {
            return hexChar - 65 + 10;
        }
        // Any char outside 0-9, a-f and A-F reaches this throw, so callers get an exception
        // instead of a value.
        throw new IllegalArgumentException("Unexpected hex digit: " + hexChar);
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String safeToString(Continuation continuation) {
        String result;
        // A DispatchedContinuation is printed with its own toString directly.
        if (continuation instanceof DispatchedContinuation) {
            result = continuation.toString();
        } else {
            Object attempt;
            try {
                // The string concatenation calls the continuation's toString, which can throw.
                attempt = continuation + "@" + identityHex(continuation);
            } catch (Throwable e) {
                // The failure is wrapped as a Result.Failure instead of being thrown, so the next
                // step can choose the fallback text.
                attempt = ResultKt.createFailure(e);
            }
            // fall back to the class name when the object's own toString() failed
            result = (String) (attempt instanceof Result.Failure
                    ? continuation.getClass().getName() + "@" + identityHex(continuation)
                    : attempt);
        }

        return result;
    }
}
