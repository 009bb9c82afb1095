/*
 * A function object that passes its stored string list, with null as the second argument, to the
 * ResultReceiver it is applied to, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StringListLambda extends Lambda implements Function1 {
   public final List<String> items;

   @Override
   public Object invoke(Object value) {
      ResultReceiver it = (ResultReceiver) value;
      // Rejects a null receiver before the list is handed over.
      Intrinsics.requireNonNullParam(it, "it");
      it.accept(this.items, null);
      return Unit.INSTANCE;
   }

   public StringListLambda(List<String> items) {
      super(1);
      this.items = items;
   }
}
