/*
 * Gson type adapter factory that blocks whole classes. Anonymous or local non-enum classes are
 * always blocked, and so is any class a registered filter rejects, with separate filter lists for
 * writing and reading. Instances act as values: withExclusionStrategy returns a shallow copy
 * instead of changing this one. create returns null for classes that neither direction blocks, so
 * Gson falls through to later factories; otherwise it wraps the normal adapter and writes JSON
 * null or skips input for the blocked direction.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassExcluder implements com.google.gson.TypeAdapterFactory, Cloneable {

    /**
     * Shared instance with both filter lists empty, so only the anonymous/local rule applies to
     * it.
     */
    public static final ClassExcluder DEFAULT = new ClassExcluder();

    /**
     * Both lists start as the immutable empty list, so filters must be added through
     * withExclusionStrategy, which copies a list before adding to it.
     */
    public List<ClassSkipFilter> serializationStrategies = Collections.emptyList();
    public List<ClassSkipFilter> deserializationStrategies = Collections.emptyList();

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return (ClassExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * The shallow copy shares any list whose flag is false; a flagged list is copied first and
     * then added to, so this instance and DEFAULT stay unchanged. Passing false for both flags
     * returns a copy with the same filters.
     */
    public ClassExcluder withExclusionStrategy(ClassSkipFilter exlusionStrategy, boolean serialize, boolean deserialize) {
        ClassExcluder newInstance;
        try {
            newInstance = (ClassExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (serialize) {
            newInstance.serializationStrategies = new ArrayList<>(serializationStrategies);
            newInstance.serializationStrategies.add(exlusionStrategy);
        }
        if (deserialize) {
            newInstance.deserializationStrategies = new ArrayList<>(deserializationStrategies);
            newInstance.deserializationStrategies.add(exlusionStrategy);
        }
        return newInstance;
    }

    public final boolean isAnonymousOrNonStaticLocal(Class<?> clazz) {
        // Enum subclasses are exempt, so enum constants with bodies, which are anonymous classes,
        // are still handled normally.
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.getModifiers() & Modifier.STATIC) == 0
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean excludeByKind = isAnonymousOrNonStaticLocal(rawType);

        // Each direction is decided once, here, and captured by the returned adapter; the filters
        // are not asked again for each value.
        final boolean skipSerialize = excludeByKind || excludeClass(rawType, true);
        final boolean skipDeserialize = excludeByKind || excludeClass(rawType, false);

        if (!skipSerialize && !skipDeserialize) {
            // Null tells Gson that this factory does not handle the type, so the next factory is
            // tried.
            return null;
        }

        return new TypeAdapter<T>() {
            /** Created on first use. */
            private TypeAdapter<T> delegate;

            public T read(JsonReader in) throws IOException {
                if (skipDeserialize) {
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader is left at the next token.
                    in.skipValue();
                    return null;
                }
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    // The delegate is looked up only when the first non-skipped value arrives;
                    // getDelegateAdapter passes over this factory, so the lookup does not return
                    // this same wrapper again.
                    delegate = this.delegate = gson.getDelegateAdapter(ClassExcluder.this, type);
                }
                return delegate.read(in);
            }

            public void write(JsonWriter out, T value) throws IOException {
                if (skipSerialize) {
                    // A blocked value is still written, as JSON null, so the surrounding object or
                    // array stays well formed.
                    out.nullValue();
                    return;
                }
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = this.delegate = gson.getDelegateAdapter(ClassExcluder.this, type);
                }
                delegate.write(out, value);
            }
        };
    }

    public final boolean excludeClass(Class<?> clazz, boolean serialize) {
        // Filters run in insertion order and the first true answer wins; an empty list means
        // nothing is excluded in that direction.
        List<ClassSkipFilter> list = serialize ? serializationStrategies : deserializationStrategies;
        for (ClassSkipFilter filter : list) {
            if (filter.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }
}
