package unnamed;


import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes {@link Double} values.
 */
public class DoubleTypeAdapter extends TypeAdapter {
  public DoubleTypeAdapter(GsonBuilder2 gson) {}

  @Override public Object read(JsonReader2 reader) throws IOException {
    // A JSON null is consumed and read as a null Double.
    if (reader.peek() == JsonToken2.NULL) {
      reader.nextNull();
      return null;
    }
    double d = reader.nextDouble();
    return d;
  }

  @Override public void write(JsonWriter writer, Object value) throws IOException {
    Number n = (Number) value;
    if (n == null) {
      writer.nullValue();
    } else {
      // The value is checked with checkValidFloatingPoint before it is written.
      GsonBuilder2.checkValidFloatingPoint(n.doubleValue());
      writer.value(n);
    }
  }
}
