package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Factory that hands out one adapter for either of two types.
 */
public class ExactTypeAdapterFactory implements TypeAdapterFactory {

  public final Class<?> exactType;
  public final Class<?> hierarchyType;
  public final TypeAdapter<?> adapter;

  /**
   * Only these two classes match; any subclass of either is not handled here.
   */
  public ExactTypeAdapterFactory(Class<?> type1, Class<?> type2, TypeAdapter<?> adapter) {
    exactType = type1;
    hierarchyType = type2;
    this.adapter = adapter;
  }

  @Override
  @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();

    // Compares raw classes by identity. A null result tells Gson this factory does not apply, so
    // it moves on to the next one.
    return (rawType == exactType || rawType == hierarchyType) ? (TypeAdapter<T>) adapter : null;
  }

  @Override
  public String toString() {
    return new StringBuilder("Factory[type=")
        .append(exactType.getName()).append("+").append(hierarchyType.getName())
        .append(",adapter=").append(adapter)
        .append("]")
        .toString();
  }
}
