/*
 * Reports a collection's lifecycle to a CompletionCallback. Before initialization completes, or
 * after disposal, it delivers a null result with an ApiException carrying a numeric code. In any
 * other state it delivers an empty list and no error.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionStateCallback extends Lambda implements Function1 {
  public final MessageCollection source;

  public CollectionStateCallback(MessageCollection source) {
    super(1);
    this.source = source;
  }

  @Override
  public Object invoke(Object p1) {
    CompletionCallback it = (CompletionCallback) p1;
    Intrinsics.requireNonNullParam(it, "it");

    CollectionState state = source.getLifecycle();
    switch (state) {
      case CREATED:
      case INITIALIZE_STARTED:
      case INITIALIZED_CACHE:
        it.onResult(null, new ApiException("Collection has not been initialized.", 800100));
        break;
      case DISPOSED:
        it.onResult(null, new ApiException("Collection has been disposed.", 800600));
        break;
      // Any state not listed above counts as ready.
      default:
        it.onResult(Collections.emptyList(), null);
        break;
    }
    return Unit.INSTANCE;
  }
}
