package unnamed;


import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public class AtomicLongAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public AtomicLongAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        AtomicLong atomicLong = (AtomicLong) value;
        // Written as the plain long value through the delegate.
        delegate.write(out, atomicLong.get());
    }

    @Override
    public Object read(JsonReader2 in) throws IOException {
        // The delegate must return a Number. A null result fails at longValue.
        Number value = (Number) delegate.read(in);
        return new AtomicLong(value.longValue());
    }
}
