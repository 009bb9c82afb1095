package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns Unit.INSTANCE for any AlertAction; other types fail the cast.
 */
public final class UnitResultLambdaTwo extends Lambda implements Function1 {
   public static final UnitResultLambdaTwo INSTANCE = new UnitResultLambdaTwo();


   public UnitResultLambdaTwo() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Intrinsics.requireNonNullParam((AlertAction) o, "it");
      return Unit.INSTANCE;
   }
}
