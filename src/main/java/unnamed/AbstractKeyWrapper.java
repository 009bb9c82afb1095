/*
 * Base for key wrappers that turn one set of key parameters into another, handing the primitive
 * class and required key parts upward.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AbstractKeyWrapper extends BaseKeyWrapper {
    @SafeVarargs
    public AbstractKeyWrapper(
            Class primitiveClass, Class keyClass, KeyPart... requiredRoles) {
        super(primitiveClass, requiredRoles);
    }

    public abstract KeyParameters transformKey(KeyParameters keyParams) throws GeneralSecurityException;
}
