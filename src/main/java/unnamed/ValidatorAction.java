/*
 * Singleton one-argument Kotlin function that only checks its argument is a non-null AlertAction
 * and returns Unit; any other argument type fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidatorAction extends Lambda implements Function1 {
  public static final ValidatorAction INSTANCE = new ValidatorAction();

  public ValidatorAction() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.requireNonNullParam((AlertAction) o, "");
    return Unit.INSTANCE;
  }
}
