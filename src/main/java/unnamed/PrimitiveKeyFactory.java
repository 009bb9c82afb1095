/*
 * Adapter that wraps a PrimitiveGroup in a new AuthClient on each create call, and reports
 * CipherPrimitive as both its primitive class and its key class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory implements PrimitiveAdapter {
    @Override
    public final Object create(final PrimitiveGroup primitiveGroup) throws GeneralSecurityException {
        return new AuthClient(primitiveGroup, 3);
    }

    @Override
    public final Class getPrimitiveClass() {
        return CipherPrimitive.class;
    }

    @Override
    public final Class getKeyClass() {
        return CipherPrimitive.class;
    }
}
