/*
 * Builds a graph of providers once in the constructor and keeps them in public fields. Each
 * provider receives the providers it depends on, so construction runs in dependency order. The
 * context and shared singletons come first, then the read store and handler, then the sync
 * provider and the store scheduler. Last come the dispatcher, upload queue, executor session and
 * file service, which combine them. One SyncProvider object is passed to several consumers, so
 * they all share whatever it caches.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.SingleCheck;
import com.google.android.datatransport.runtime.time.TimeModule;
import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppComponent2 extends SingletonCloseable {

    public Provider<Executor> executorProvider;
    public Provider<Context> contextProvider;
    public Provider readStoreProvider;
    public Provider dependencyProvider;
    public Provider serviceProvider;
    public Provider<EventDispatcher> dispatcherProvider;
    public Provider<String> handlerProvider;
    public Provider<SyncStore> syncProvider;
    public Provider<SchedulingConfig> schedulingProvider;
    public Provider<FileService> fileServiceProvider;
    public Provider<StoreScheduler> storeProvider;
    public Provider<UploadQueue> queueProvider;
    public Provider<ExecutorSession> sessionProvider;

    public AppComponent2(Context context, Builder builder) {
        Provider executor = ExecutorModule.InstanceHolder.INSTANCE;
        // Wrapping a provider in SingleCheck makes it cache the first instance it yields. The
        // instanceof test keeps a provider that already caches from being wrapped twice. The same
        // pattern is used for the service, sync and file service providers.
        executorProvider = !(executor instanceof SingleCheck) ? new SingleCheck<>(executor) : executor;
        // Fails with a NullPointerException carrying this message before any provider can hold a
        // null context.
        Objects.requireNonNull(context, "instance cannot be null");
        ContextFactory contextFactory = new ContextFactory<>(context);
        contextProvider = contextFactory;
        SchedulerModule scheduler = SchedulerModule.InstanceHolder.INSTANCE;
        TimeModule time = TimeModule.InstanceHolder.INSTANCE;
        DependencyProvider dependencies = new DependencyProvider(contextFactory, scheduler, time);
        dependencyProvider = dependencies;
        Provider service = new ServiceProvider(contextFactory, dependencies);
        serviceProvider = !(service instanceof SingleCheck) ? new SingleCheck<>(service) : service;
        EventsAuthorityProvider eventsAuthority = EventsAuthorityProvider.InstanceHolder.INSTANCE;
        AuthProvider auth = AuthProvider.InstanceHolder.INSTANCE;
        ReadStoreProvider readStore = new ReadStoreProvider(contextProvider, eventsAuthority, auth);
        readStoreProvider = readStore;
        HandlerProvider handler = new HandlerProvider(contextProvider, 1);
        handlerProvider = handler;
        BackoffProvider backoff = BackoffProvider.InstanceHolder.INSTANCE;
        // This single caching sync provider goes to the store, dispatcher, queue and session,
        // several times to some of them, so they all draw on one instance.
        Provider sync = new SyncProvider(scheduler, time, backoff, readStore, handler);
        if (!(sync instanceof SingleCheck)) {
            sync = new SingleCheck<>(sync);
        }
        syncProvider = sync;
        HandlerProvider schedulingHandler = new HandlerProvider(scheduler, 0);
        schedulingProvider = schedulingHandler;
        StoreProvider store = new StoreProvider(contextProvider, sync, schedulingHandler, time);
        storeProvider = store;
        Provider<Executor> executors = executorProvider;
        Provider services = serviceProvider;
        DispatcherFactory dispatcher = new DispatcherFactory(executors, services, store, sync, sync);
        dispatcherProvider = dispatcher;
        QueueProvider queue = new QueueProvider(contextProvider, services, sync, store, executors, sync,
                scheduler, time, sync);
        queueProvider = queue;
        ExecutorSessionFactory session = new ExecutorSessionFactory(executors, sync, store, sync);
        sessionProvider = session;
        Provider fileService = new FileFactory(scheduler, time, dispatcher, queue, session);
        fileServiceProvider = !(fileService instanceof SingleCheck) ? new SingleCheck<>(fileService) : fileService;
    }
}
