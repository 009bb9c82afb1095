package unnamed;


import com.google.gson.reflect.TypeToken;
/**
 * Builds a ValueAdapter for the type given by the token.
 */
public interface TypeAdapterFactory
{
     <T> ValueAdapter<T> create(final Gson2 p0, final TypeToken<T> p1);
}
