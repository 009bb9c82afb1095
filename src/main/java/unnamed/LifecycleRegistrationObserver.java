/*
 * Ties a listener's presence in an ObserverRegistry to a lifecycle reaching a minimum state. It
 * adds the listener on entry, removes it on leaving, and runs the registry's change callback after
 * each direct list change.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Objects;

public final class LifecycleRegistrationObserver implements LifecycleEventObserver {
   public final ObserverRegistry registry;
   public final Lifecycle.State minState;
   public final MenuCallbacks listener;

   public LifecycleRegistrationObserver(ObserverRegistry registry, Lifecycle.State minState, MenuCallbacks listener) {
      super();
      this.registry = registry;
      this.minState = minState;
      this.listener = listener;
   }

   // Adds the listener once the minimum state is reached, removes it when leaving it or on destroy.
   @Override
   public final void onStateChanged(ScreenContext source, Lifecycle.Event event) {
      ObserverRegistry registry = this.registry;
      Lifecycle.State state = this.minState;
      MenuCallbacks listener = this.listener;
      Objects.requireNonNull(registry);
      // upTo gives the event that brings a lifecycle into the state, for example ON_START for
      // STARTED; downFrom gives the event leaving it, for example ON_STOP for STARTED.
      if (event == Lifecycle.Event.upTo(state)) {
         registry.listeners.add(listener);
         registry.onListenersChanged.run();
      } else if (event == Lifecycle.Event.ON_DESTROY) {
         // On destroy, removal goes through the registry's own removeListener rather than the
         // direct list edit below.
         registry.removeListener(listener);
      } else if (event == Lifecycle.Event.downFrom(state)) {
         registry.listeners.remove(listener);
         registry.onListenersChanged.run();
      }
   }
}
