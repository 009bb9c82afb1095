/*
 * Parses a JSON object and returns a LogResponse holding its nextRequestWaitMillis, the only field
 * it reads.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class RetryDelayResponse {

  /**
   * Parse from a Reader into a RetryDelayResponse.
   */
  public static RetryDelayResponse fromJson(Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while(jsonReader.hasNext()) {
        // Returns at the first matching name, so later fields are never read; the finally block
        // still runs.
        if(jsonReader.nextName().equals("nextRequestWaitMillis")) {
          long waitMillis;
          // A quoted value such as "5000" goes through Long.parseLong, which throws
          // NumberFormatException on non-numeric text.
          if(jsonReader.peek() == JsonToken.STRING) {
            waitMillis = Long.parseLong(jsonReader.nextString());
          }
          else {
            waitMillis = jsonReader.nextLong();
          }

          return new LogResponse(waitMillis);
        }
        jsonReader.skipValue();
      }
      // Reached when the object ends without the field, including an empty object {}.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Closing the JsonReader also closes the Reader passed in, on success and on failure alike.
      jsonReader.close();
    }
  }

  /**
   * Indicates the minimum time you should wait before issuing your next request.
   */
  public abstract long getNextRequestWaitMillis();
}
