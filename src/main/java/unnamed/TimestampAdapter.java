/*
 * Lets Gson read and write Timestamp values by reusing the Date adapter that Gson supplies.
 * FACTORY answers only for the exact Timestamp raw type and returns null for anything else,
 * including subclasses, so Gson asks other factories. read keeps the Date's milliseconds and
 * passes null through. write hands the Timestamp, itself a Date, to the Date adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for {@link Timestamp}.
 *
 */
public class TimestampAdapter extends TypeAdapter {

    public final TypeAdapter<Date> dateAdapter;

    public TimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> rawType = type.getRawType();
            if (rawType != Timestamp.class) {
                return null;
            }
            TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
            return (TypeAdapter<T>) new TimestampAdapter(dateAdapter);
        }
    };

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Any value that is not a Timestamp fails this cast, including a plain Date.
        dateAdapter.write(out, (Timestamp) value);
    }
}
