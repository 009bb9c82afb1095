package unnamed;

public interface ActionHandler {
    /**
     * Single-method callback that takes a wp value and a qv2 together.
     */
    void accept(wp value, qv2 exception);
}
