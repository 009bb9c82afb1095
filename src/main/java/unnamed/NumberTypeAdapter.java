/*
 * Reads JSON number values through a pluggable strategy and writes them back as numbers. The
 * shared FACTORY wraps one adapter that uses Gson's lazily parsed number policy, so a value keeps
 * its text until it is used. A JSON null reads as null, and numbers and strings both go to the
 * strategy.
 */
package unnamed;


import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
   public static final TypeAdapterFactory FACTORY;
   public final NumberReader numberStrategy;

   static {
      NumberReader policy = ToNumberPolicy.LAZILY_PARSED_NUMBER::readNumber;
      NumberTypeAdapter adapter = new NumberTypeAdapter(policy);
      FACTORY = new NumberTypeAdapterFactory(adapter);
   }

   public NumberTypeAdapter(NumberReader numberStrategy) {
      this.numberStrategy = numberStrategy;
   }

   @Override
   public Object read(JsonReader2 reader) throws IOException {
      JsonToken2 token = reader.peek();
      Number number;
      switch(token) {
      case NULL:
         reader.nextNull();
         number = null;
         break;
      case NUMBER:
      case STRING:
         number = this.numberStrategy.readNumber(reader);
         break;
      default:
         // Any other token, for example the start of an array, fails and reports the reader's
         // path.
         throw new JsonParseException("Expecting number, got: " + token + "; at path " + reader.getPath());
      }

      return number;
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      writer.value((Number)value);
   }
}
