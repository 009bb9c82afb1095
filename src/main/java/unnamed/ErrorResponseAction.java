/*
 * One-argument Kotlin function that reports its stored cause to an InitResultHandler as an
 * ApiException with code 800700.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ErrorResponseAction extends Lambda implements Function1 {
   public final Throwable cause;

   public ErrorResponseAction(Throwable cause) {
      super(1);
      this.cause = cause;
   }

   @Override
   public Object invoke(Object o) {
      InitResultHandler manager = (InitResultHandler) o;
      // A null argument is rejected before onError is called.
      Intrinsics.requireNonNullParam(manager, "");
      manager.onError(new ApiException(this.cause, 800700));
      return Unit.INSTANCE;
   }
}
