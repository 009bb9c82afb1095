package unnamed;


import com.google.gson.internal.Excluder;
import com.google.gson.InstanceCreator;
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
    public FormattingStyle formattingStyle = FormattingStyle.DEFAULT;
    public NameResolver nameResolver = NameResolvers.IDENTITY;
    public boolean lenient = true;
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap();
    public boolean serializeNulls = true;
    public int dateStyle = 2;
    public int timeStyle = 2;
    public NumberReader serializer = Gson2.DEFAULT_NUMBER_POLICY;
    public NumberReader deserializer = Gson2.OBJECT_NUMBER_POLICY;

    /**
     * Every object gets a SingleInstanceFactory. An InstanceCreator is also stored in
     * instanceCreators, and a ValueAdapter adds a second factory, so one call can add two entries
     * to factories. A later put for the same type replaces the earlier creator.
     */
    public TypeAdapterBuilder registerTypeAdapter(Type type, Object obj) {
        if (obj instanceof InstanceCreator) {
            this.instanceCreators.put(type, (InstanceCreator) obj);
        }
        TypeToken typeToken = new TypeToken(type);
        // The boolean is true only when the token's runtimeType and rawType are the same.
        this.factories.add(new FactoryRegistry.SingleInstanceFactory(obj, typeToken, typeToken.runtimeType == typeToken.rawType, null));
        if (obj instanceof ValueAdapter) {
            this.factories.add(new SingleTypeAdapterFactory(new TypeToken(type), (ValueAdapter) obj));
        }
        return this;
    }
}
