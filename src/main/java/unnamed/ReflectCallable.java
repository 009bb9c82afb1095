/*
 * Callable invoked with positional arguments or an argument map, which also reports its
 * parameters, return and type parameters, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectCallable<R> extends ListenerB {
    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    ExtendedCallback getReturnType();

    List<Object> getTypeParameters();

    MemberVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
