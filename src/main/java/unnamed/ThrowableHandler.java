/*
 * Base for callbacks that take a Throwable. Subclasses must supply handleError as well as
 * Function1's invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler implements Function1<Throwable, Unit> {

  public abstract void handleError(Throwable throwable);
}
