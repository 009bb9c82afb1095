/*
 * A Gson factory that hands out one fixed TypeAdapter for exactly one class. toString names the
 * class and its adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;


import com.google.gson.reflect.TypeToken;
public class SingleTypeAdapterFactory2 implements TypeAdapterFactory {

    public final Class type;
    public final TypeAdapter typeAdapter;

    public SingleTypeAdapterFactory2(Class type, TypeAdapter typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Raw types are compared by identity, so subclasses and every other type get null. For
        // example, a factory for Number returns null for Integer.
        return type.getRawType() == this.type ? typeAdapter : null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[type=")
                .append(type.getName())
                .append(",adapter=")
                .append(typeAdapter)
                .append("]")
                .toString();
    }
}
