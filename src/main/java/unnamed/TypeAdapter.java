package unnamed;


import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Converts values of one type to and from JSON.
 */
public abstract class TypeAdapter<T> {

  /**
   * Writes one JSON value for {@code value}.
   */
  public abstract void write(JsonWriter out, T value) throws IOException;

  /**
   * Reads one JSON value and converts it to a Java object.
   */
  public abstract T read(JsonReader2 in) throws IOException;
}
