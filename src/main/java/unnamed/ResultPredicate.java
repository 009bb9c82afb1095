package unnamed;

/**
 * Tells whether a result passes (MultiKindHandler: anything but a failed channel result).
 */
public interface ResultPredicate {

    boolean test(Object obj);
}
