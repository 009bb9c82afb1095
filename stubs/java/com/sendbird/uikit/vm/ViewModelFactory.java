/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/**
 * Makes a kit view model from the values the screen gives (its channel url, its query, ...): the
 * view model's public constructor that takes exactly those values, in that order.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Object[] params;

    public ViewModelFactory(Object... params) {
        this.params = params == null ? new Object[0] : params;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != params.length) {
                continue;
            }
            boolean matches = true;
            for (int i = 0; i < types.length && matches; i++) {
                matches = params[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(params[i]);
            }
            if (matches) {
                try {
                    return (T) constructor.newInstance(params);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + modelClass.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + modelClass.getName() + " takes the given values");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
