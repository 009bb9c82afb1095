package unnamed;

import java.lang.reflect.Modifier;

/**
 * Makes instances of a class without calling its constructors (the base of
 * ReflectiveInstantiator). Its members were merged into JsonSerializer in the first commit.
 */
public abstract class InstanceAllocator {

    public abstract <T> T newInstance(Class<T> cls) throws Exception;

    /**
     * Throws for interfaces and abstract classes; any other class passes, with no check of its
     * constructors.
     */
    public static void checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(new StringBuilder("Interface can't be instantiated! Interface name: ").append(cls.getName()).toString());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(new StringBuilder("Abstract class can't be instantiated! Class name: ").append(cls.getName()).toString());
        }
    }
}
