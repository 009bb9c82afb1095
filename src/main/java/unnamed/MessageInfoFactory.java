/*
 * Supplies MessageSchemaInfo for GeneratedLiteBase subclasses through the shared INSTANCE.
 * getAdapter asks the type's default instance for it by calling dynamicMethod with code 3 and null
 * arguments. Any other type gets IllegalArgumentException, and any exception during the lookup is
 * rethrown as a RuntimeException that names the type.
 */
package unnamed;

public final class MessageInfoFactory implements TypeRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean supports(Class type) {
        return GeneratedLiteBase.class.isAssignableFrom(type);
    }

    @Override
    public final MessageSchemaInfo getAdapter(Class type) {
        if (!GeneratedLiteBase.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        } else {
            try {
                return (MessageSchemaInfo) GeneratedLiteBase.getDefaultInstance(type.asSubclass(GeneratedLiteBase.class)).dynamicMethod(3, (Object) null, (Object) null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + type.getName(), e);
            }
        }
    }
}
