/*
 * Looks up the protobuf ExtensionRegistry class once at class load; the field stays null when it
 * is absent.
 */
package unnamed;

public final class ProtobufClassHolder {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> obj;
        try {
            obj = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            obj = null;
        }
        EXTENSION_REGISTRY_CLASS = obj;
    }
}
