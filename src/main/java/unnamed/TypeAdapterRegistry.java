/*
 * Keeps two maps from class to encoder, one for object encoders and one for value encoders, and
 * registering a class in one map removes it from the other, so each class has at most one kind.
 * The constructor preloads value encoders for String, Boolean and Date. Unregistered types fall to
 * defaultSerializer. DateSerializer writes dates as UTC ISO-8601 text with milliseconds.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class TypeAdapterRegistry implements Extendable {

    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();

    public final Map<Class<?>, ObjectEncoder<?>> serializers = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> encoders = new HashMap<>();
    public ObjectEncoder<Object> defaultSerializer = DefaultEncoder.INSTANCE;

    public boolean ignoreNulls = false;

    public TypeAdapterRegistry() {
        encoders.put(String.class, StringEncoder.INSTANCE);
        // Each preload also clears the other map, following the same one-kind-per-class rule as
        // registerSerializer.
        serializers.remove(String.class);
        encoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        serializers.remove(Boolean.class);
        encoders.put(Date.class, DATE_SERIALIZER);
        serializers.remove(Date.class);
    }

    @Override
    public Extendable registerSerializer(Class c, ObjectEncoder encoder) {
        serializers.put(c, encoder);
        encoders.remove(c);
        return this;
    }

    public static final class DateSerializer implements ValueEncoder {

        public static final DateFormat ISO_DATE_FORMAT;

        static {
            // Locale.US keeps the digits ASCII whatever the device locale, and the UTC zone
            // matches the literal Z in the pattern.
            ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void write(Object object, Object value) throws IOException {
            Date date = (Date) object;
            ((ChainedBuilder)value).setName(ISO_DATE_FORMAT.format(date));
        }
    }
}
