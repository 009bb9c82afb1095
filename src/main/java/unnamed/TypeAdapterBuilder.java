package unnamed;


import com.google.gson.internal.Excluder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeAdapterBuilder {
    public final List<TypeAdapterFactory> factories = new ArrayList();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList();
    public Excluder namingPolicy = Excluder.DEFAULT;
    public boolean prettyPrinting = false;
    public FieldNamingStrategy nameResolver = FieldNamingPolicy.IDENTITY;
    public boolean lenient = true;
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap();
    public boolean serializeNulls = true;
    public int dateStyle = 2;
    public int timeStyle = 2;
    public ToNumberStrategy serializer = ToNumberPolicy.DOUBLE;
    public ToNumberStrategy deserializer = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    /**
     * Every serializer or deserializer gets a tree adapter factory. An InstanceCreator is also stored in
     * instanceCreators, and a TypeAdapter adds a second factory, so one call can add two entries
     * to factories. A later put for the same type replaces the earlier creator.
     */
    public TypeAdapterBuilder registerTypeAdapter(Type type, Object obj) {
        if (obj instanceof InstanceCreator) {
            this.instanceCreators.put(type, (InstanceCreator) obj);
        }
        TypeToken typeToken = TypeToken.get(type);
        // The factory matches the raw type too only when the token's type and raw type are the same.
        if (obj instanceof JsonSerializer || obj instanceof JsonDeserializer) {
            this.factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(typeToken, obj));
        }
        if (obj instanceof TypeAdapter) {
            this.factories.add(TypeAdapters.newFactory(TypeToken.get(type), (TypeAdapter) obj));
        }
        return this;
    }
}
