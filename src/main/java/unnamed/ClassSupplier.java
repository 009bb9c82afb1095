package unnamed;

//class provides a method to get the class type
public interface ClassSupplier extends Container {

    /**
     * The type this container reports, returned as a wildcard Class.
     */
    Class<?> getType();
}
