package unnamed;


import com.google.gson.reflect.TypeToken;
public class SingleTypeAdapterFactory2 implements TypeAdapterFactory {

    public final Class type;
    public final ValueAdapter typeAdapter;

    public SingleTypeAdapterFactory2(Class type, ValueAdapter typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public <T> ValueAdapter<T> create(Gson2 gson, TypeToken<T> type) {
        // Matches the raw type exactly; subclasses of type get null, meaning no adapter from this
        // factory.
        return type.rawType == this.type ? typeAdapter : null;
    }

    @Override
    public String toString() {
        return StringBuilderFactory2.newBuilder("Factory[type=")
                .append(type.getName())
                .append(",adapter=")
                .append(typeAdapter)
                .append("]")
                .toString();
    }
}
