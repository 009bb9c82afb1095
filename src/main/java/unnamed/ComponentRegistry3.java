/*
 * Holds a single shared registry instance with a library version constant and a concurrent map of
 * components whose key and value types are left unchecked.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class ComponentRegistry3 {
    public static final Version LIBRARY_VERSION = new Version("LibraryVersion", "");
    public static final ComponentRegistry3 instance = new ComponentRegistry3();

    public final ConcurrentHashMap components = new ConcurrentHashMap();

}
