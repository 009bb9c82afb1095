package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds instances by calling a no-argument constructor reflectively; the factory argument is
 * accepted but not stored.
 */
public class ReflectiveConstructor implements InstanceConstructor<Object> {
    public final Constructor constructor;

    public ReflectiveConstructor(ConstructorFactory factory, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override // unnamed.InstanceConstructor
    public Object construct() {
        try {
            return this.constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException(StringBuilderFactory2.create("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e);
        } catch (InvocationTargetException e) {
            // Passes the exception thrown inside the constructor as the cause, so callers see the
            // real failure instead of the reflection wrapper.
            throw new RuntimeException(StringBuilderFactory2.create("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
