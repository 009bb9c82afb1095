package unnamed;

public class SingleTypeAdapterFactory implements AdapterFactory {

    public final TypeDescriptor<?> type;

    public final ValueAdapter<?> adapter;

    public SingleTypeAdapterFactory(TypeDescriptor<?> type, ValueAdapter<?> typeAdapter) {
        this.type = type;
        this.adapter = typeAdapter;
    }

    @Override
    public <T> ValueAdapter<T> create(Gson2 gson, TypeDescriptor<T> typeToken) {
        // Only an equal type descriptor gets the adapter; every other type gets null, so other
        // factories can handle it.
        return (ValueAdapter<T>) (typeToken.equals(this.type) ? this.adapter : null);
    }
}
