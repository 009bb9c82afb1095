/*
 * Extension schema whose behaviour lies in two members. findExtensionByNumber reads the registry's
 * map with a key built from the containing type and the field number. isExtensionContainer accepts
 * only LiteBinding messages.
 */
package unnamed;

import java.io.IOException;

public final class LiteExtensionSchema extends ExtensionSchemaBase {

    @Override
    public final Object parseExtension(ByteSource reader, Object extensionRegistry, EmptyMapHolder containingMessageType, BindingScope fieldNumber, Object extension, FieldHandler unknownFields) throws IOException {
        throw null;
    }

    @Override
    public final Object findExtensionByNumber(EmptyMapHolder extensionRegistry, KeyParameters containingMessageType, int fieldNumber) {
        // The key pairs type and number, so one field number under two containing types maps to
        // separate entries.
        return extensionRegistry.map.get(new IdentityKey(containingMessageType, fieldNumber));
    }

    @Override
    public final BindingScope getExtensions(Object message) {
        BindingScope bindingScope = ((LiteBinding) message).buildTimers;
        throw null;
    }

    @Override
    public final void writeExtension(ByteSource writer, Object messageset, EmptyMapHolder extensionRegistry, BindingScope extension) throws IOException {
        throw null;
    }

    @Override
    public final BindingScope getMutableExtensions(Object message) {
        LiteBinding liteBinding = (LiteBinding) message;
        throw null;
    }

    @Override
    public final void makeImmutable(Object message) {
        BindingScope bindingScope = ((LiteBinding) message).buildTimers;
        throw null;
    }

    @Override
    public final boolean isExtensionContainer(KeyParameters message) {
        // Any other KeyParameters, including null, yields false.
        return message instanceof LiteBinding;
    }

    @Override
    public final void writeField(ByteChunk writer, Object messageset, EmptyMapHolder extensionRegistry, BindingScope extension) throws IOException {
        throw null;
    }
}
