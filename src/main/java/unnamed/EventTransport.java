/*
 * Singleton delivery runtime that keeps two executors, a scheduler and an uploader, and turns a
 * destination into a DeliveryFactory bound to itself. A static, lazily built AppComponent2
 * supplies the instance, so initialize must run with a Context before getInstance is called. Each
 * newTransport call builds a fresh delivery context with the "cct" backend and the destination's
 * extras.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventTransport implements DeliveryRuntime {

    public final StoreHandle backgroundExecutor;

    public final StoreHandle uiExecutor;

    public final TaskScheduler clock;

    public final EventUploader store;

    @Inject
    public EventTransport(
            StoreHandle backgroundExecutor,
            StoreHandle uiExecutor, TaskScheduler clock, EventUploader store, StartupWork workInitializer) {
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.clock = clock;
        this.store = store;

        // The start-up task is only queued on the initializer's executor, so the constructor
        // returns without waiting for it.
        workInitializer.executor.execute(new EndIconUpdateRunnable(workInitializer, 2));
    }

    /**
     * Volatile so that the double-checked locking in initialize publishes a fully built component
     * to threads that read it without the lock.
     */
    public static volatile SingletonCloseable component = null;

    public static EventTransport getInstance() {
        // Calling this before initialize throws IllegalStateException instead of returning null.
        if (component != null) {
            return ((AppComponent2) component).eventTransportProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context applicationContext) {
        if (component == null) {
            synchronized (EventTransport.class) {
                // Checked again under the lock so two threads racing here create only one
                // component.
                if (component == null) {
                    Objects.requireNonNull(applicationContext);
                    component = new AppComponent2(applicationContext, null);
                }
            }
        }
    }

    public DeliveryFactory newTransport(DeliveryDestination payload) {
        Set<EncodingName> encodings;
        if (payload instanceof DeliveryDestination) {
            // The destination must be a CctTarget; any other implementation fails here with a
            // ClassCastException.
            Objects.requireNonNull((CctTarget) payload);
            // The encodings are wrapped read-only, so the factory cannot change CctTarget's shared
            // set through this view.
            encodings = Collections.unmodifiableSet(CctTarget.SUPPORTED_ENCODINGS);
        } else {
            encodings = Collections.singleton(new EncodingName("proto"));
        }
        DeliveryContext.Builder builder = DeliveryContext.builder();
        Objects.requireNonNull(payload);
        // The backend name is fixed to "cct" whatever the destination.
        builder.setBackendName("cct");
        byte[] extras = ((CctTarget) payload).getExtras();
        // The cast lets the extras be assigned directly to the builder's field before build.
        DeliveryContextImpl.Builder contextBuilder = (DeliveryContextImpl.Builder) builder;
        contextBuilder.extras = extras;
        return new DeliveryFactoryImpl(encodings, contextBuilder.build(), this);
    }
}
