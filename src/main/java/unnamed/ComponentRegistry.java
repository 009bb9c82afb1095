/*
 * Holds a factory getter and a string-keyed map of entries that starts empty; the map is a plain
 * HashMap with no synchronization.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
    public final Getter<ComponentFactory> factory;
    public final Map<String, RegistryEntry> entries = new HashMap<>();

    public ComponentRegistry(Context context, Getter<ComponentFactory> getter) {
        this.factory = getter;
    }
}
