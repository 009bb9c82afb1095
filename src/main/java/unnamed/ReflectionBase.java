/*
 * A Kotlin CallableReference that also implements KFunction. computeReflected requires
 * Reflection.factory to be non-null and returns this object itself. invoke casts this to
 * BoundReference and returns FragmentViewModelLookup.simpleClassName of its receiver.
 */
package unnamed;



import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import java.util.Objects;

/** Base class for a bound function reference. */
public abstract class ReflectionBase extends CallableReference implements KFunction {
    @Override
    public KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    public ReflectionBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return FragmentViewModelLookup.simpleClassName(((BoundReference) this).receiver);
    }
}
