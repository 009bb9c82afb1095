package unnamed;

/**
 * A step applied to one cached resource entry; its result, if any, is returned.
 */
public interface ResourceHolder {

    Object apply(Object input);
}
