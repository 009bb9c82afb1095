/*
 * Reads crash report values from android.util.JsonReader. Adapter is a one-method reader interface
 * for a single value. parse builds one stack frame by matching each key to a Frame builder setter.
 */
package unnamed;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

/**
 * JSON parsing of crash report values; an Adapter reads one value from the reader.
 */
public final class Parser {

    private Parser() {
    }

    public interface Adapter {

        Object read(JsonReader jsonReader) throws IOException;
    }

    /**
     * Reads one stack frame object ("pc", "symbol", "file", "offset", "importance"); unknown keys
     * are skipped.
     */
    public static CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame parse(JsonReader jsonReader) throws IOException {
        CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.Builder builder =
                CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.builder();
        // The reader must be positioned at the start of the frame object; beginObject throws
        // IOException otherwise.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "pc":
                    builder.setPc(jsonReader.nextLong());
                    break;
                case "symbol":
                    builder.setSymbol(jsonReader.nextString());
                    break;
                case "file":
                    builder.setFile(jsonReader.nextString());
                    break;
                case "offset":
                    builder.setOffset(jsonReader.nextLong());
                    break;
                case "importance":
                    builder.setImportance(jsonReader.nextInt());
                    break;
                // Keys this parser does not know are skipped as whole values, so extra fields do
                // not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace leaves the reader just past this frame, ready for the next
        // element of an enclosing array.
        jsonReader.endObject();
        return builder.build();
    }
}
