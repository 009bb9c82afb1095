/*
 * Builds a static TypeRegistry once, at class load, that maps seven types to their encoder
 * singletons.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import java.util.HashMap;

public abstract class TypeAdapterRegistry2 {
    public static final TypeRegistry REGISTRY;

    static {
        TypeRegistry.Builder builder = new TypeRegistry.Builder();
        builder.objectEncoders.put(TypeAdapterRegistry2.class, TypeRegistryEncoder.INSTANCE);
        // Each object-encoder registration is followed by removing any value encoder for the same
        // class, so each of these types ends up with an object encoder only.
        builder.valueEncoders.remove(TypeAdapterRegistry2.class);
        builder.objectEncoders.put(Registry.class, RegistryEncoder.INSTANCE);
        builder.valueEncoders.remove(Registry.class);
        builder.objectEncoders.put(LogEvent.class, LogEventEncoder.INSTANCE);
        builder.valueEncoders.remove(LogEvent.class);
        builder.objectEncoders.put(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        builder.valueEncoders.remove(ClientInfo.class);
        builder.objectEncoders.put(DroppedEvents.class, DroppedEventsEncoder.INSTANCE);
        builder.valueEncoders.remove(DroppedEvents.class);
        builder.objectEncoders.put(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        builder.valueEncoders.remove(StorageMetrics.class);
        builder.objectEncoders.put(CacheStats.class, CacheStatsEncoder.INSTANCE);
        builder.valueEncoders.remove(CacheStats.class);
        // The registry receives copies of the builder's maps, so later changes to the builder do
        // not reach it.
        REGISTRY = new TypeRegistry(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders),
                builder.fallbackEncoder);
    }

    /**
     * Subclasses supply the Registry they hold. Registry has its own encoder registered above.
     */
    public abstract Registry getRegistry();
}
