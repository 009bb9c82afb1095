/*
 * Kotlin one-argument function singleton that casts its argument to AlertAction, passes it to the
 * non-null check and returns Unit, with no other effect.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitLambda2 extends Lambda implements Function1
{
  public final static UnitLambda2 INSTANCE = new UnitLambda2();

  @Override
  public Object invoke(Object obj)
  {
    Intrinsics.requireNonNullParam((AlertAction) obj, "");
    return Unit.INSTANCE;
  }

  public UnitLambda2()
  {
    super(1);
  }
}
