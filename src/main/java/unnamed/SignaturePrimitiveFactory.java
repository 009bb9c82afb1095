/*
 * Builds a KeyPrimitive from the bytes of a ProtobufMessage's data; any other argument type fails
 * with ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignaturePrimitiveFactory extends PrimitiveFactory {
    public SignaturePrimitiveFactory(Class cls) {
        super(cls);
    }

    @Override // unnamed.PrimitiveFactory
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        return new KeyPrimitive(((ProtobufMessage) obj).getData().toByteArray());
    }
}
