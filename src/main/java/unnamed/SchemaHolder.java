/*
 * Holds two shared extension handlers: a lite one that is always constructed, and a full one
 * created reflectively when the class loads.
 */
package unnamed;

public final class SchemaHolder {
    public static final ExtensionHandler<?> liteSchema = new LiteExtensionHandler();
    public static final ExtensionHandler<?> fullSchema;

    static {
        // loaded reflectively; stays null when the class is not available
        ExtensionHandler<?> schema = null;
        try {
            // Any exception from the lookup, the constructor call or the cast is swallowed,
            // including a ClassCastException if the loaded class is not an ExtensionHandler.
            schema = (ExtensionHandler) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = schema;
    }
}
