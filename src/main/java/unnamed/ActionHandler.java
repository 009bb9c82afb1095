package unnamed;

public interface ActionHandler {
    /**
     * Single-method callback that takes a wp value and a ApiException together.
     */
    void accept(wp value, ApiException exception);
}
