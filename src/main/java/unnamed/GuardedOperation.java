package unnamed;

/**
 * An operation run under a guard (ObjectWrapperCallbacks.executeSupplier): perform does the work and
 * gives its result.
 */
public interface GuardedOperation {
    Object perform();
}
