/*
 * Single-argument Kotlin function, shared through INSTANCE, that casts its argument to
 * AlertAction, rejects null and returns Unit without doing anything else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {
   public static final NoOpLambda INSTANCE = new NoOpLambda();

   @Override
   public Object invoke(Object arg) {
      AlertAction it = (AlertAction)arg;
      Intrinsics.requireNonNullParam(it, "it");
      return Unit.INSTANCE;
   }

   public NoOpLambda() {
      super(1);
   }
}
