/*
 * Kotlin function object mapping a non-null User2 to its userId; MiscUtils.resolveIds receives its
 * shared INSTANCE when building member ids.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserIdSelector extends Lambda implements Function1 {
   public static final UserIdSelector INSTANCE = new UserIdSelector();

   public UserIdSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      User2 user = (User2) value;
      Intrinsics.requireNonNullParam(user, "it");
      return user.userId;
   }
}
