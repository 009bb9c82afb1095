package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;


import com.google.gson.reflect.TypeToken;
/**
 * Builds a TypeAdapter for the type given by the token.
 */
public interface TypeAdapterFactory
{
     <T> TypeAdapter<T> create(final Gson p0, final TypeToken<T> p1);
}
