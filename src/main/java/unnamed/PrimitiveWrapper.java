/*
 * Adapts a key wrapper and a key format manager into a PrimitiveSource. Each primitive request
 * builds a fresh KeyDataFactory from both objects, and the remaining methods expose the wrapper's
 * key types and the runtime classes of both objects.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveWrapper implements PrimitiveSource {
    public final AbstractKeyWrapper registry;
    public final KeyFormatManager keyManager;

    @Override
    public final PrimitiveManager getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        try {
            return new KeyDataFactory(this.registry, this.keyManager, primitiveClass);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final PrimitiveManager getDefaultPrimitive() {
        // Uses the registry's own primitiveClass and has no try block, so an
        // IllegalArgumentException here propagates unchanged.
        return new KeyDataFactory(this.registry, this.keyManager, this.registry.primitiveClass);
    }

    @Override
    public final Set getKeyTypes() {
        return this.registry.keyTypes();
    }

    @Override
    public final Class getRegistryClass() {
        return this.registry.getClass();
    }

    @Override
    public final Class getFormatClass() {
        return this.keyManager.getClass();
    }

    public PrimitiveWrapper(AbstractKeyWrapper registry, KeyFormatManager keyManager) {
        this.registry = registry;
        this.keyManager = keyManager;
    }
}
