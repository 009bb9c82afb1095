/*
 * Creates instances by calling a static method through reflection with the requested class and the
 * stored flag, after checkInstantiable has run on the class.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveInstantiator extends InstanceAllocator {
    public final Method method;
    public final int flag;

    public ReflectiveInstantiator(Method method, int i) {
        this.method = method;
        this.flag = i;
    }

    @Override
    public <T> T newInstance(Class<T> cls) throws Exception {
        checkInstantiable(cls);

        return (T)method.invoke(null, cls, flag);
    }
}
