/*
 * Abstract base that combines ThrowableHandler behaviour with the Component interface.
 */
package unnamed;

public abstract class AbstractBaseComponent extends ThrowableHandler implements Component {

}
