/*
 * Factory that wraps each KeyData in a new PrimitiveWrapper and reports AeadCipher as both its
 * primitive class and its key class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveKeyManager implements PrimitiveFactory {
    public static final Logger LOGGER = Logger.getLogger(PrimitiveKeyManager.class.getName());

    @Override
    public final Object getPrimitive(KeyData data) throws GeneralSecurityException {
        return new PrimitiveWrapper(data);
    }

    @Override
    public final Class getPrimitiveClass() {
        return AeadCipher.class;
    }

    @Override
    public final Class getKeyClass() {
        return AeadCipher.class;
    }
}
