/*
 * Adapts an EventSink to EventHandlerStub by forwarding each event unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class EventHandlerImpl extends EventHandlerStub {
  public final EventSink delegate;

  public EventHandlerImpl(EventSink eventSink) {
    this.delegate = eventSink;
  }

  // Identifies this handler by the identity of the wrapped listener.
  @Override
  public final int listenerId() {
    return System.identityHashCode(delegate);
  }

  @Override
  public final void onEvent(String name, String params, Bundle bundle, long timestamp) {
    // Arguments pass straight through, and any exception from the sink propagates to the caller.
    delegate.onEvent(name, params, bundle, timestamp);
  }
}
