/*
 * Factory that hands out one fixed TypeAdapter for exactly one TypeToken and declines every other
 * type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class SingleTypeAdapterFactory implements TypeAdapterFactory {

    public final TypeToken<?> type;

    public final TypeAdapter<?> adapter;

    public SingleTypeAdapterFactory(TypeToken<?> type, TypeAdapter<?> typeAdapter) {
        this.type = type;
        this.adapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // TypeToken equality compares the full type, so a request for raw List does not match a
        // registered List<String>, and that request gets null.
        return (TypeAdapter<T>) (typeToken.equals(this.type) ? this.adapter : null);
    }
}
