/*
 * Captures a generic type as a canonical reflection Type along with its raw class and a cached
 * hash. The type comes either from the type argument of an anonymous subclass or from a Type
 * passed in. Equality compares the canonical types, so instances built either way for the same
 * type are equal.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class CapturedType<T> {
    public final Class<? super T> rawType;
    public final Type runtimeType;
    public final int typeHash;

    /**
     * Only works through a subclass that fills in T, such as new CapturedType<List<String>>() {};
     * without a type argument the generic superclass is a plain Class, and the constructor throws.
     */
    public CapturedType() {
        Type superClass = getClass().getGenericSuperclass();
        if (!(superClass instanceof Class)) {
            Type[] actualTypeArguments = ((ParameterizedType) superClass).getActualTypeArguments();
            // Only the first type argument is read, and it is canonicalized the same way as in the
            // Type constructor so that equals matches across both.
            Type type = $Gson$Types.canonicalize(actualTypeArguments[0]);
            this.runtimeType = type;
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
            this.typeHash = type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public CapturedType(Type resolvedType) {
        Objects.requireNonNull(resolvedType);
        Type canonicalize = $Gson$Types.canonicalize(resolvedType);
        this.runtimeType = canonicalize;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonicalize);
        this.typeHash = canonicalize.hashCode();
    }

    public final boolean equals(Object other) {
        return (other instanceof CapturedType) && $Gson$Types.equals(this.runtimeType, ((CapturedType) other).runtimeType);
    }

    public final int hashCode() {
        return this.typeHash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
