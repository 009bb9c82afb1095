package unnamed;

/**
 * Work run later on request: compute() does it and gives its result (CallbackAdapter3's execute()
 * hands this result to the supplier's caller).
 */
public interface DeferredAction {
    Object compute();
}
