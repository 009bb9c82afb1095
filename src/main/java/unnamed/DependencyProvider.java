/*
 * Provider that builds a new StoreContainer on each get from a Context and two StoreHandle values,
 * each drawn from its own provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DependencyProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<StoreHandle> firstDependencyProvider;
   public final Provider<StoreHandle> secondDependencyProvider;

   public DependencyProvider(Provider<Context> contextProvider, Provider<StoreHandle> firstDependencyProvider, Provider<StoreHandle> secondDependencyProvider) {
      this.contextProvider = contextProvider;
      this.firstDependencyProvider = firstDependencyProvider;
      this.secondDependencyProvider = secondDependencyProvider;
   }

   @Override
   public Object get() {
      // The three providers are called in order (context, first, second) on every call. Nothing is
      // cached, so repeated get calls return distinct containers.
      return new StoreContainer((Context)this.contextProvider.get(), (StoreHandle)this.firstDependencyProvider.get(), (StoreHandle)this.secondDependencyProvider.get());
   }
}
