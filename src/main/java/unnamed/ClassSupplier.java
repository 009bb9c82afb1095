package unnamed;

import kotlin.reflect.KDeclarationContainer;

//class provides a method to get the class type
public interface ClassSupplier extends KDeclarationContainer {

    /**
     * The type this container reports, returned as a wildcard Class.
     */
    Class<?> getType();
}
