package unnamed;

/**
 * Declares no members. Concrete subclasses must implement all of Callback6.
 */
public abstract class BaseCallbackHandler implements Callback6 {

}
