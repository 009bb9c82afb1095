package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares no members. Concrete subclasses must implement all of CoroutineScope.
 */
public abstract class BaseCallbackHandler implements CoroutineScope {

}
