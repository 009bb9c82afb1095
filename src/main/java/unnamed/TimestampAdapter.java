package unnamed;


import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for {@link Timestamp}.
 *
 */
public class TimestampAdapter extends ValueAdapter {

    public final ValueAdapter<Date> dateAdapter;

    public TimestampAdapter(ValueAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> ValueAdapter<T> create(Gson2 gson, TypeToken<T> type) {
            Class<? super T> rawType = type.rawType;
            // Matches Timestamp exactly; subclasses and other types get null so the factory
            // declines them.
            if (rawType != Timestamp.class) {
                return null;
            }
            ValueAdapter<Date> dateAdapter = gson.getAdapter(new TypeToken<>(Date.class));
            return (ValueAdapter<T>) new TimestampAdapter(dateAdapter);
        }
    };

    @Override
    public Timestamp read(JsonReader2 in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null date reads as null; the Timestamp carries only the milliseconds the Date held.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Written exactly as the Date adapter writes dates.
        dateAdapter.write(out, (Timestamp) value);
    }
}
