/*
 * Singleton one-argument Kotlin function that takes a CompletionHandler, checks it is non-null,
 * delivers a null result to it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetBuilderAction extends Lambda implements Function1 {
  public static final ResetBuilderAction INSTANCE = new ResetBuilderAction();

  public ResetBuilderAction() {
    super(1);
  }
  @Override
  public Object invoke(Object o) {
    // An argument of any other type fails the cast before the null check.
    CompletionHandler builderName = (CompletionHandler) o;
    Intrinsics.requireNonNullParam(builderName, "");
    builderName.onResult(null);
    return Unit.INSTANCE;
  }
}
