/*
 * A Gson adapter that turns JSON numbers or null into Double values and back.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;


import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes {@link Double} values.
 */
public class DoubleTypeAdapter extends TypeAdapter {
  public DoubleTypeAdapter(Gson gson) {}

  @Override public Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and yields null instead of a number.
    if (reader.peek() == JsonToken.NULL) {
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
      double d = n.doubleValue();
      // JSON has no literal for NaN or infinity, so such values throw instead of being written.
      if (Double.isNaN(d) || Double.isInfinite(d)) {
        throw new IllegalArgumentException(d + " is not a valid double value as per JSON specification.");
      }
      writer.value(n);
    }
  }
}
