/*
 * Kotlin function object that maps a non-null User2 to its userId; its shared INSTANCE is passed
 * to MiscUtils.resolveIds when gathering operator ids.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OperatorIdSelector extends Lambda implements Function1 {
   public static final OperatorIdSelector INSTANCE = new OperatorIdSelector();

   public OperatorIdSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      User2 user = (User2) value;
      Intrinsics.requireNonNullParam(user, "it");
      return user.userId;
   }
}
