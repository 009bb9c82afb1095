/*
 * Builds a dependency-injection container. The constructor gathers component descriptors from the
 * event bus, the container itself, the extra descriptors and the registrars, orders them with
 * TopologicalSorter, and wraps each in a lazy provider. It then indexes those providers either by
 * interface or into per-interface set providers. Map building and validation run under the object
 * lock, while the runnables they return run after the lock is released. getProvider,
 * getSetProvider and getDeferred read the indexes, and initializeEagerComponents creates
 * components by instantiation kind, then drains the event bus queue to its subscribers.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.EventBus;
import com.google.firebase.events.Publisher;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentRuntime extends ComponentRuntimeBase implements ComponentContainer {
   /**
    * Maps every collected descriptor to its LazyInstance provider; validateDependencies walks
    * these keys.
    */
   public final Map<ComponentDescriptor<?>, ComponentProvider<?>> componentProviders;
   /**
    * Holds a single provider per interface, taken from descriptors whose isEager() is true, plus
    * absent DoubleCheckProvider placeholders for optional dependencies that nothing provides.
    */
   public final Map<Class<?>, ComponentProvider<?>> providersByInterface;
   /**
    * Holds set providers per interface for descriptors whose isEager() is false, and empty sets
    * for set dependencies that nobody provides.
    */
   public final Map<Class<?>, SetProvider<?>> setProviders;
   /**
    * Starts out holding no value; the constructor creates components only if a value is present
    * once the runnables have run, and passes that value on as the flag.
    */
   public final AtomicReference<Boolean> initialized;
   /**
    * After construction this holds only the registrar providers whose get() returned null, because
    * successful and failing ones are removed.
    */
   public final List<ComponentProvider<ComponentRegistrar>> componentRegistrars;
   public final EventBus eventBus;

   public ComponentRuntime(Executor executor, Iterable registrars, Collection additionalComponents, ComponentInitializer initializer) {
      this.componentProviders = new HashMap<>();
      this.providersByInterface = new HashMap<>();
      this.setProviders = new HashMap<>();
      this.initialized = new AtomicReference<>();
      this.eventBus = new EventBus(executor);

      ArrayList components = new ArrayList<>();
      // The event bus and the container are registered first, so other components can depend on
      // EventBus, Publisher, Subscriber2 or ComponentContainer.
      components.add(ComponentDescriptor.of(this.eventBus, EventBus.class, Publisher.class, Subscriber2.class));
      components.add(ComponentDescriptor.of(this, ComponentContainer.class));

      for (ComponentDescriptor descriptor : (Collection<ComponentDescriptor>) additionalComponents) {
         // Null entries among the extra descriptors are dropped.
         if (descriptor != null) {
            components.add(descriptor);
         }
      }

      ArrayList registrarList = new ArrayList<>();
      for (Object registrar : registrars) {
         registrarList.add(registrar);
      }

      this.componentRegistrars = registrarList;
      ArrayList<Runnable> runnables = new ArrayList<>();
      synchronized (this) {
         Iterator<ComponentProvider<ComponentRegistrar>> registrarsIterator = this.componentRegistrars.iterator();

         while (registrarsIterator.hasNext()) {
            ComponentProvider<ComponentRegistrar> provider = registrarsIterator.next();
            try {
               // A registrar whose provider throws RegistrarException is discarded without
               // contributing components; one that returns null stays in the list and contributes
               // nothing.
               ComponentRegistrar registrar = provider.get();
               if (registrar != null) {
                  components.addAll(registrar.getComponents());
                  registrarsIterator.remove();
               }
            } catch (RegistrarException e) {
               registrarsIterator.remove();
            }
         }

         // When providers already exist, the ordering runs over old and new descriptors together,
         // so it covers dependencies across both sets.
         if (this.componentProviders.isEmpty()) {
            TopologicalSorter.sort(components);
         } else {
            ArrayList allComponents = new ArrayList<>(this.componentProviders.keySet());
            allComponents.addAll(components);
            TopologicalSorter.sort(allComponents);
         }

         for (ComponentDescriptor descriptor : (ArrayList<ComponentDescriptor>) components) {
            // Each new descriptor gets its own LazyInstance wrapping a ProviderFactory2 that is
            // bound to this runtime.
            this.componentProviders.put(descriptor, new LazyInstance<>(new ProviderFactory2(this, descriptor, 1)));
         }

         // Interface and set indexing must come before validateDependencies, which checks each
         // dependency against those maps.
         runnables.addAll(this.createSetDependencyRunnables(components));
         runnables.addAll(this.createDeferredRegistrations());
         this.validateDependencies();
      }

      // These runnables run outside the lock.
      for (Runnable runnable : runnables) {
         runnable.run();
      }

      Boolean initializedValue = this.initialized.get();
      if (initializedValue != null) {
         this.initializeEagerComponents(this.componentProviders, initializedValue);
      }
   }

   @Override
   public synchronized <T> ComponentProvider<Set<T>> getSetProvider(Class<T> anInterface) {
      SetProvider provider = this.setProviders.get(anInterface);
      if (provider != null) {
         return provider;
      }
      return SetProviders.EMPTY;
   }

   /**
    * Groups the providers of descriptors whose isEager() is false under each interface they
    * declare. A new interface gets a SetProvider over its group, while an interface that already
    * has one gets a MessageAnimationTask per provider, returned for the caller to run. Example:
    * two such descriptors both declaring interface X, with no set provider for X yet, produce one
    * SetProvider holding both providers and no runnables.
    */
   public final List<Runnable> createDeferredRegistrations() {
      ArrayList<Runnable> runnables = new ArrayList<>();
      HashMap<Class<?>, Set<ComponentProvider<?>>> map = new HashMap<>();

      for (Map.Entry<ComponentDescriptor<?>, ComponentProvider<?>> entry : this.componentProviders.entrySet()) {
         ComponentDescriptor<?> descriptor = entry.getKey();
         if (descriptor.isEager()) {
            continue;
         }
         ComponentProvider<?> provider = entry.getValue();
         for (Class anInterface : descriptor.interfaces) {
            if (!map.containsKey(anInterface)) {
               map.put(anInterface, new HashSet<>());
            }
            map.get(anInterface).add(provider);
         }
      }

      for (Map.Entry<Class<?>, Set<ComponentProvider<?>>> entry : map.entrySet()) {
         if (!this.setProviders.containsKey(entry.getKey())) {
            this.setProviders.put(entry.getKey(), new SetProvider(entry.getValue()));
            continue;
         }
         SetProvider setProvider = this.setProviders.get(entry.getKey());
         for (ComponentProvider<?> provider : entry.getValue()) {
            runnables.add(new MessageAnimationTask(setProvider, provider, 8));
         }
      }

      return runnables;
   }

   /**
    * Checks every dependency of every registered descriptor. A set dependency with no set provider
    * gets an empty one. Otherwise, when no single provider exists for the class, injectionType 1
    * throws ValidationException naming the descriptor and class. Any other type leaves an absent
    * DoubleCheckProvider for a non-set dependency, so later lookups find a placeholder instead of
    * null.
    */
   public final void validateDependencies() {
      for (ComponentDescriptor<?> descriptor : this.componentProviders.keySet()) {
         for (Dependency dependency : descriptor.dependencies) {
            boolean required;
            if (dependency.isSet() && !this.setProviders.containsKey(dependency.dependencyClass)) {
               this.setProviders.put(dependency.dependencyClass, new SetProvider(Collections.emptySet()));
            } else if (!this.providersByInterface.containsKey(dependency.dependencyClass)) {
               if (dependency.injectionType == 1) {
                  required = true;
               } else {
                  required = false;
               }

               if (required) {
                  throw new ValidationException(String.format("Unsatisfied dependency for component %s: %s", descriptor, dependency.dependencyClass));
               }

               if (!dependency.isSet()) {
                  this.providersByInterface.put(dependency.dependencyClass, new DoubleCheckProvider(DoubleCheckProvider.UNINITIALIZED, DoubleCheckProvider.ABSENT));
               }
            }
         }
      }
   }

   @Override
   public synchronized <T> ComponentProvider<T> getProvider(Class<T> anInterface) {
      // Rejects a null interface; an interface with no provider returns null, unlike
      // getSetProvider.
      Objects.requireNonNull(anInterface, "Null interface requested.");
      return (ComponentProvider<T>) this.providersByInterface.get(anInterface);
   }

   @Override
   public <T> ValueCallback2<T> getDeferred(Class<T> anInterface) {
      // Handles three cases: no provider gives a fresh absent DoubleCheckProvider, an existing
      // DoubleCheckProvider is returned as it is, and any other provider is wrapped with a null
      // first argument.
      ComponentProvider provider = this.getProvider(anInterface);
      if (provider == null) {
         return new DoubleCheckProvider<>(DoubleCheckProvider.UNINITIALIZED, DoubleCheckProvider.ABSENT);
      }
      if (provider instanceof DoubleCheckProvider) {
         return (DoubleCheckProvider) provider;
      }
      return new DoubleCheckProvider<>(null, provider);
   }

   public final void initializeEagerComponents(Map<ComponentDescriptor<?>, ComponentProvider<?>> providers, boolean includeFlagged) {
      for (Map.Entry<ComponentDescriptor<?>, ComponentProvider<?>> entry : providers.entrySet()) {
         ComponentDescriptor<?> key = entry.getKey();
         ComponentProvider<?> value = entry.getValue();
         // instantiation 1 is always created here, 2 only when the flag is set
         if (key.instantiation == 1 || (key.instantiation == 2 && includeFlagged)) {
            value.get();
         }
      }

      // The queue is taken and replaced with null under the bus lock, so only the first call
      // drains it; a later call finds null and dispatches nothing.
      EventBus bus = this.eventBus;
      Queue queue;
      synchronized (bus) {
         queue = bus.queue;
         if (queue != null) {
            bus.queue = null;
         }
      }

      if (queue != null) {
         for (EventPayload event : (Queue<EventPayload>) queue) {
            Objects.requireNonNull(event);
            synchronized (bus) {
               Queue pending = bus.queue;
               // If a queue has been installed on the bus again in the meantime, the event is
               // appended to it instead of being dispatched now.
               if (pending != null) {
                  pending.add(event);
                  continue;
               }
            }

            Set subscriberEntries;
            synchronized (bus) {
               // Handlers are looked up under the event's type, and each runs on its own executor.
               Map handlers = bus.subscribers.get(event.getType());
               if (handlers == null) {
                  subscriberEntries = Collections.emptySet();
               } else {
                  subscriberEntries = handlers.entrySet();
               }
            }

            for (Map.Entry entry : (Set<Map.Entry>) subscriberEntries) {
               ((Executor) entry.getValue()).execute(new DispatchRunnable10LibraryCases(entry, event, 8));
            }
         }
      }
   }

   /**
    * For descriptors whose isEager() is true, maps each declared interface to the descriptor's
    * provider if it is still unmapped, so the first such descriptor wins the direct mapping. An
    * interface that is already mapped is cast to DoubleCheckProvider and, instead of being
    * overwritten, gets a DispatchRunnable10LibraryCases pairing it with the new provider.
    */
   public final List<Runnable> createSetDependencyRunnables(List<ComponentDescriptor<?>> descriptors) {
      ArrayList<Runnable> runnables = new ArrayList<>();

      for (ComponentDescriptor<?> descriptor : descriptors) {
         if (!descriptor.isEager()) {
            continue;
         }
         ComponentProvider provider = this.componentProviders.get(descriptor);
         for (Class anInterface : descriptor.interfaces) {
            if (!this.providersByInterface.containsKey(anInterface)) {
               this.providersByInterface.put(anInterface, provider);
               continue;
            }
            DoubleCheckProvider existing = (DoubleCheckProvider) this.providersByInterface.get(anInterface);
            runnables.add(new DispatchRunnable10LibraryCases(existing, provider, 7));
         }
      }

      return runnables;
   }
}
