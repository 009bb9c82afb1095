/*
 * Kotlin function that maps a User2 to its userId; the shared INSTANCE serves every caller because
 * it holds no state, and a null argument fails the check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PropertyGetLambda extends Lambda implements Function1 {
   public static final PropertyGetLambda INSTANCE = new PropertyGetLambda();


   public PropertyGetLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      User2 user = (User2) o;
      Intrinsics.requireNonNullParam(user, "it");
      return user.userId;
   }
}
