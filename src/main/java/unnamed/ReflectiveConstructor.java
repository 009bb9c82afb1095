/*
 * Creates objects for Gson by invoking a stored constructor with no arguments, and turns each
 * reflective failure into an unchecked error that names the constructor.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveConstructor implements ObjectConstructor<Object> {
    public final Constructor constructor;

    public ReflectiveConstructor(ConstructorConstructor factory, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override // unnamed.ObjectConstructor
    public Object construct() {
        try {
            return this.constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e);
        } catch (InvocationTargetException e) {
            // Uses the exception thrown inside the constructor as the cause, not the reflective
            // wrapper, so the trace leads into the constructor body.
            throw new RuntimeException(new StringBuilder("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e.getTargetException());
        } catch (IllegalAccessException e) {
            // An access failure is raised as an AssertionError rather than a RuntimeException.
            throw new AssertionError(e);
        }
    }
}
