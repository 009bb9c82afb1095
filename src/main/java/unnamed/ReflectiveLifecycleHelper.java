/*
 * Classifies each observer class by how its lifecycle callbacks are delivered, storing the answer
 * in typeCache and any adapter constructors in adapterConstructors. resolveObserverCallbackType
 * first looks for a generated adapter class named after the observer, then checks for
 * OnLifecycleEvent methods, then recurses into GenericObserver supertypes and merges their
 * constructors. createAdapter instantiates an adapter from one of those constructors for an
 * observer object. Both maps are static and shared by every caller.
 */
package unnamed;

import androidx.lifecycle.ClassesInfoCache;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReflectiveLifecycleHelper {
    /**
     * Adapter constructors per class, filled only for classes resolved as 2, and read back for
     * supertypes during resolution.
     */
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors = new HashMap<>();
    /**
     * Resolved type per class. Every path of resolveObserverCallbackType that returns normally
     * stores its answer here first.
     */
    public static Map<Class<?>, Integer> typeCache = new HashMap<>();

    public static int resolveObserverCallbackType(Class<?> klass) {
        Integer num = typeCache.get(klass);
        if (num != null) {
            return num;
        }
        // 1 means reflective callbacks, 2 means adapter constructors are cached for the class
        int callbackType = 1;
        // Classes without a canonical name, such as anonymous or local classes, skip all lookups
        // and resolve as 1.
        if (klass.getCanonicalName() != null) {
            List<Constructor<? extends GeneratedAdapter>> list_2 = null;
            Constructor<? extends GeneratedAdapter> constructor;
            try {
                Package klass_package = klass.getPackage();
                String name = klass.getCanonicalName();
                final String packageName = klass_package != null ? klass_package.getName() : "";
                // For com.ex.Outer.Inner in package com.ex, the part after the package is
                // Outer.Inner. That gives Outer_Inner_LifecycleAdapter, loaded as
                // com.ex.Outer_Inner_LifecycleAdapter, which must declare a constructor taking the
                // observer class.
                String adapterName = ReflectiveLifecycleHelper.adapterName(!packageName.isEmpty() ? name.substring(packageName.length() + 1) : name);
                constructor = (Constructor<? extends GeneratedAdapter>) Class.forName(!packageName.isEmpty() ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class falls through to the reflective checks, while an adapter
                // lacking that constructor is rethrown as RuntimeException.
                constructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            if (constructor != null) {
                adapterConstructors.put(klass, Collections.singletonList(constructor));
                callbackType = 2;
            } else {
                // Whether the class declares OnLifecycleEvent methods is cached in
                // ClassesInfoCache. Only a false result is stored here; a true result goes through
                // createInfo instead.
                ClassesInfoCache classesInfoCache = ClassesInfoCache.sInstance;
                Boolean boolean_ = classesInfoCache.mHasLifecycleMethods.get(klass);
                boolean hasLifecycleMethods;
                if (boolean_ == null) {
                    Method[] methods;
                    try {
                        // getDeclaredMethods can fail with NoClassDefFoundError when a method
                        // signature names a class the running system lacks. It is rethrown as
                        // IllegalArgumentException.
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException(
                                "The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasLifecycleMethods = false;
                    for (Method method : methods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            classesInfoCache.createInfo(klass, methods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        classesInfoCache.mHasLifecycleMethods.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = boolean_;
                }
                // A class with annotated methods keeps type 1; otherwise its GenericObserver
                // supertypes decide. Each supertype is resolved recursively first, which fills
                // adapterConstructors for it before the get calls below read it.
                if (!hasLifecycleMethods) {
                    Class<?> klass_2 = klass.getSuperclass();
                    if (klass_2 != null && GenericObserver.class.isAssignableFrom(klass_2)) {
                        // If any observer supertype resolves as 1, the whole class does, without
                        // gathering constructors.
                        if (ReflectiveLifecycleHelper.resolveObserverCallbackType(klass_2) == 1) {
                            typeCache.put(klass, callbackType);
                            return callbackType;
                        }
                        list_2 = new ArrayList<>(adapterConstructors.get(klass_2));
                    }
                    // The merged list holds the superclass constructors followed by those of each
                    // observer interface in declaration order. With no observer supertype, list_2
                    // stays null and the class remains 1.
                    Class<?>[] interfaces = klass.getInterfaces();
                    for (Class<?> cls3 : interfaces) {
                        if (cls3 != null && GenericObserver.class.isAssignableFrom(cls3)) {
                            if (ReflectiveLifecycleHelper.resolveObserverCallbackType(cls3) == 1) {
                                typeCache.put(klass, callbackType);
                                return callbackType;
                            }
                            if (list_2 == null) {
                                list_2 = new ArrayList<>();
                            }
                            list_2.addAll(adapterConstructors.get(cls3));
                        }
                    }
                    if (list_2 != null) {
                        adapterConstructors.put(klass, list_2);
                        callbackType = 2;
                    }
                }
            }
        }
        typeCache.put(klass, callbackType);
        return callbackType;
    }

    public static String adapterName(String str) {
        return str.replace(".", "_") + "_LifecycleAdapter";
    }

    /**
     * Calls the constructor with the observer as its single argument, wrapping each checked
     * reflective failure in RuntimeException.
     */
    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> reflectiveGenericLifecycleObserver_constructor, Object obj) {
        try {
            return reflectiveGenericLifecycleObserver_constructor.newInstance(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }
}
