/*
 * A stateless lambda that completes whatever BookingBuilder it receives with a null result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultCallback extends Lambda implements Function1 {
  /**
   * One shared instance suffices because the lambda holds no state.
   */
  public final static NullResultCallback INSTANCE = new NullResultCallback();

  @Override
  public Object invoke(Object p1) {
    BookingBuilder it = (BookingBuilder) p1;
    Intrinsics.requireNonNullParam(it, "it");
    it.onResult(null);

    return Unit.INSTANCE;
  }

  public NullResultCallback() {
    super(1);
  }
}
