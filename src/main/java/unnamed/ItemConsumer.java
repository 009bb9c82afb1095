package unnamed;

/**
 * Takes one item and acts on it.
 */
public interface ItemConsumer {

    void accept(Object item);
}
