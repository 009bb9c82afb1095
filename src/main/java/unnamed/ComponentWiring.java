/*
 * Assembles a graph of javax.inject providers from one ComponentConfig inside the constructor.
 * Each provider is built from providers created before it, and most are wrapped by Dagger's
 * DoubleCheck so that each yields one memoized instance. Thirteen results are exposed as public
 * final fields, while the other providers stay local and only feed later ones. Two fields,
 * pendingQueue and requestQueue, start as DeferredProvider placeholders whose delegates are filled
 * in near the end, which lets providers built earlier depend on providers built later. Statement
 * order therefore matters: a provider can only receive a field or local that has already been
 * assigned.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Builds the component graph once, in dependency order, and assigns each of the 13 public fields
 * exactly once. Each provider is wrapped in DoubleCheck unless it already is one.
 */
public final class ComponentWiring {
    /**
     * Root provider wrapping the config; unlike most fields it is stored without a DoubleCheck
     * wrap, and many providers below take it directly.
     */
    public final Provider configSource;
    public final Provider cacheSupplier;
    public final Provider cacheLoader;
    public final Provider clockProvider;
    public final Provider threadPool;
    public final Provider retryPolicy;
    public final Provider metricsCollector;
    public final Provider logSink;
    /**
     * Placeholder whose delegate becomes the memoized ConnectionProvider near the end of the
     * constructor; providers created before that point capture the placeholder object itself.
     */
    public final Provider pendingQueue;
    public final Provider timeoutPolicy;
    public final Provider connectionPool;
    /**
     * Placeholder like pendingQueue; its delegate becomes the memoized SyncCoordinator.
     */
    public final Provider requestQueue;
    /**
     * Last field assigned, so it can draw on the local component registry and executor providers
     * built just before it.
     */
    public final Provider dispatcher;

    public ComponentWiring(final ComponentConfig config) {
        // The assignment stores the field and a local in one step; the local is what the later
        // constructors receive.
        final Provider configSource = (this.configSource = new ContextProvider(config));
        final ProviderFactory providerFactory = new ProviderFactory(configSource, 1);
        // The instanceof test keeps a provider that is already a DoubleCheck as it is, so
        // nothing is wrapped twice. Every wrap in this constructor follows the same pattern.
        this.cacheSupplier = ((Object) providerFactory instanceof DoubleCheck) ? providerFactory : DoubleCheck.provider(providerFactory);
        // Takes the already wrapped cacheSupplier, so cacheSupplier has to be assigned before this
        // line.
        final DelegatingProvider delegatingProvider = new DelegatingProvider(configSource, this.cacheSupplier, 1);
        this.cacheLoader = ((Object) delegatingProvider instanceof DoubleCheck) ? delegatingProvider : DoubleCheck.provider(delegatingProvider);
        // Shared static providers here and further down are taken from other classes rather than
        // constructed; the wrap puts a memoizing layer on top of them unless they already are
        // DoubleCheck.
        final Provider clockProvider = ConfigHolder.cacheConfig;
        this.clockProvider = ((clockProvider instanceof DoubleCheck) ? clockProvider : DoubleCheck.provider(clockProvider));
        final DataProvider dataProvider = LiveDataFactory.factory;
        this.threadPool = ((Object) dataProvider instanceof DoubleCheck) ? dataProvider : DoubleCheck.provider(dataProvider);
        // Needs cacheLoader, cacheSupplier and threadPool, which is why those three are assigned
        // above it.
        final CompositeProvider compositeProvider = new CompositeProvider(this.cacheLoader, this.cacheSupplier, this.threadPool, 1);
        this.retryPolicy = ((Object) compositeProvider instanceof DoubleCheck) ? compositeProvider : DoubleCheck.provider(compositeProvider);
        final ServiceProvider serviceProvider = new ServiceProvider(configSource, this.clockProvider, this.retryPolicy);
        this.metricsCollector = ((Object) serviceProvider instanceof DoubleCheck) ? serviceProvider : DoubleCheck.provider(serviceProvider);
        final MetricsProvider metricsProvider = new MetricsProvider(configSource, 1);
        this.logSink = ((Object) metricsProvider instanceof DoubleCheck) ? metricsProvider : DoubleCheck.provider(metricsProvider);
        // Created without a delegate so that ProviderCombiner, ModuleFactory, BundleFactory and
        // others can capture it now, before the provider it will forward to exists.
        this.pendingQueue = (Provider)new DeferredProvider();
        final SharedProvider shared = ry3.BVBGYVUENM;
        this.timeoutPolicy = (((Object) shared instanceof DoubleCheck) ? shared : DoubleCheck.provider(shared));
        final ProviderCombiner providerCombiner = new ProviderCombiner(this.cacheLoader, this.pendingQueue, this.clockProvider, this.timeoutPolicy);
        this.connectionPool = (((Object) providerCombiner instanceof DoubleCheck) ? providerCombiner : DoubleCheck.provider(providerCombiner));
        this.requestQueue = (Provider)new DeferredProvider();
        // These locals name the same provider objects as the fields, so passing a local or the
        // field is equivalent.
        final Provider requestQueue = this.requestQueue;
        final Provider connectionPool = this.connectionPool;
        final Provider timeoutPolicy = this.timeoutPolicy;
        final Provider pendingQueue = this.pendingQueue;
        final Provider logSink = this.logSink;
        final Provider clockProvider2 = this.clockProvider;
        final Provider cacheLoader = this.cacheLoader;
        final Provider retryPolicy = this.retryPolicy;
        // This provider and the locals that follow up to switchingProvider are never stored in
        // fields; their only consumer is the CompositeSupplier below.
        final Provider supplierOf = new fb4(cacheLoader, pendingQueue, requestQueue, clockProvider2, retryPolicy, 0);
        final Provider openChannelUpdateParams;
        openChannelUpdateParams = ((supplierOf instanceof DoubleCheck) ? supplierOf : DoubleCheck.provider(supplierOf));
        final Provider cacheLoader2 = this.cacheLoader;
        final Provider supplierOf2 = new ProviderMapper(cacheLoader2, 1);
        final Provider providerMapper;
        providerMapper = ((supplierOf2 instanceof DoubleCheck) ? supplierOf2 : DoubleCheck.provider(supplierOf2));
        final Provider cacheLoader3 = this.cacheLoader;
        final Provider cacheLoader4 = this.cacheLoader;
        final Provider supplierOf3;
        final Provider providerFactory2 = supplierOf3 = new ProviderFactory(cacheLoader3, 0);
        final Provider providerFactory3;
        // The test reads supplierOf3 but returns providerFactory2; both name the same new object,
        // so the result follows the usual wrap pattern.
        providerFactory3 = ((supplierOf3 instanceof DoubleCheck) ? providerFactory2 : DoubleCheck.provider(providerFactory2));
        final Provider pendingQueue2 = this.pendingQueue;
        final Provider connectionPool2 = this.connectionPool;
        final Provider timeoutPolicy2 = this.timeoutPolicy;
        final Provider clockProvider3 = this.clockProvider;
        final Provider threadPool = this.threadPool;
        final Provider retryPolicy2 = this.retryPolicy;
        final ModuleFactory moduleFactory = new ModuleFactory(cacheLoader4, pendingQueue2, connectionPool2, timeoutPolicy2, clockProvider3, threadPool, retryPolicy2);
        final Provider moduleFactory2 = ((Object) moduleFactory instanceof DoubleCheck) ? moduleFactory : DoubleCheck.provider(moduleFactory);
        final Provider lazyProvider = new LazyProvider(this.cacheLoader, this.pendingQueue);
        final Provider lazyProvider2;
        lazyProvider2 = ((lazyProvider instanceof DoubleCheck) ? lazyProvider : DoubleCheck.provider(lazyProvider));
        final Provider cacheLoader5 = this.cacheLoader;
        final BundleFactory bundleFactory = new BundleFactory(cacheLoader5, this.pendingQueue, this.connectionPool, this.timeoutPolicy, this.clockProvider);
        final Provider bundleFactory2;
        bundleFactory2 = (((Object) bundleFactory instanceof DoubleCheck) ? bundleFactory : DoubleCheck.provider(bundleFactory));
        // A second ProviderMapper, this time over pendingQueue with a different integer argument;
        // its result only feeds the SwitchingProvider next.
        final Provider channelResolver = new ProviderMapper(this.pendingQueue, 0);
        final Provider channelResolver2;
        channelResolver2 = ((channelResolver instanceof DoubleCheck) ? channelResolver : DoubleCheck.provider(channelResolver));
        final Provider connectionPool3 = this.connectionPool;
        final Provider cacheLoader6 = this.cacheLoader;
        final Provider supplierOf4 = new SwitchingProvider(connectionPool3, cacheLoader6, channelResolver2, this.threadPool, 1);
        final Provider switchingProvider;
        switchingProvider = ((supplierOf4 instanceof DoubleCheck) ? supplierOf4 : DoubleCheck.provider(supplierOf4));
        // Gathers the nine providers built above; it is consumed only by SyncCoordinator.
        final Provider supplierOf5 = new CompositeSupplier(this.connectionPool, this.pendingQueue, openChannelUpdateParams, providerMapper, providerFactory3, moduleFactory2, lazyProvider2, bundleFactory2, switchingProvider);
        final Provider compositeProvider2;
        compositeProvider2 = ((supplierOf5 instanceof DoubleCheck) ? supplierOf5 : DoubleCheck.provider(supplierOf5));
        final ServiceSupplier instance = ProviderRegistry.instance;
        final Provider serviceSupplier;
        serviceSupplier = (((Object) instance instanceof DoubleCheck) ? instance : DoubleCheck.provider(instance));
        final JsInterpreter jsInterpreter = MiscUtils.sentinel;
        final Provider logger;
        logger = (((Object) jsInterpreter instanceof DoubleCheck) ? jsInterpreter : DoubleCheck.provider(jsInterpreter));
        final Provider clockProvider4 = this.clockProvider;
        final Provider connectionPool4 = this.connectionPool;
        final Provider pendingQueue3 = this.pendingQueue;
        final Provider timeoutPolicy3 = this.timeoutPolicy;
        final Provider retryPolicy3 = this.retryPolicy;
        // Receives pendingQueue while it is still an empty placeholder. pendingQueue's eventual
        // delegate depends on requestQueue, and requestQueue's delegate is this coordinator, so
        // the cycle closes only through the two deferred links.
        final SyncCoordinator syncCoordinator = new SyncCoordinator(configSource, connectionPool4, compositeProvider2, pendingQueue3, clockProvider4, serviceSupplier, timeoutPolicy3, logger, retryPolicy3);
        final Provider syncCoordinatorProvider = ((Object) syncCoordinator instanceof DoubleCheck) ? syncCoordinator : DoubleCheck.provider(syncCoordinator);
        // Installs the requestQueue delegate; the null check throws IllegalStateException if one
        // was already set, so each placeholder can be filled only once.
        if (((DeferredProvider) requestQueue).delegate != null) {
            throw new IllegalStateException();
        }
        ((DeferredProvider) requestQueue).delegate = syncCoordinatorProvider;
        final Provider clockProvider5 = this.clockProvider;
        final Provider configSource2 = this.configSource;
        final Provider cacheSupplier = this.cacheSupplier;
        // Receives requestQueue, which now has its delegate, together with locals captured earlier
        // that still name the same objects.
        final Provider supplierOf6 = new ProviderFactory3(logSink, requestQueue, clockProvider5, configSource2, cacheSupplier, timeoutPolicy, retryPolicy);
        final Provider providerFactory4;
        providerFactory4 = ((supplierOf6 instanceof DoubleCheck) ? supplierOf6 : DoubleCheck.provider(supplierOf6));
        final Provider metricsCollector = this.metricsCollector;
        final Provider metricsCollector2 = new ConnectionProvider(configSource, metricsCollector, providerFactory4);
        final Provider connectionProvider = (metricsCollector2 instanceof DoubleCheck) ? metricsCollector2 : DoubleCheck.provider(metricsCollector2);
        // pendingQueue can be filled last because everything that captured it holds the
        // placeholder object, not its delegate.
        if (((DeferredProvider) pendingQueue).delegate != null) {
            throw new IllegalStateException();
        }
        ((DeferredProvider) pendingQueue).delegate = connectionProvider;
        // A third ProviderFactory over configSource, with integer argument 2; it only feeds
        // ComponentRegistry.
        final ProviderFactory providerFactory5 = new ProviderFactory(configSource, 2);
        final Provider providerFactory6;
        providerFactory6 = (((Object) providerFactory5 instanceof DoubleCheck) ? providerFactory5 : DoubleCheck.provider(providerFactory5));
        final Provider pendingQueue4 = this.pendingQueue;
        final Provider requestQueue2 = this.requestQueue;
        final Provider connectionPool7 = this.connectionPool;
        final Provider clockProvider6 = this.clockProvider;
        final Provider serviceSupplier2 = serviceSupplier;
        final Provider timeoutPolicy4 = this.timeoutPolicy;
        // Reuses the cacheLoader and threadPool locals taken earlier; they are the same objects as
        // the fields.
        final ComponentRegistry componentRegistry = new ComponentRegistry(cacheLoader, pendingQueue4, requestQueue2, providerFactory6, connectionPool7, clockProvider6, serviceSupplier2, timeoutPolicy4, threadPool, this.retryPolicy);
        final Provider componentRegistry2;
        componentRegistry2 = (((Object) componentRegistry instanceof DoubleCheck) ? componentRegistry : DoubleCheck.provider(componentRegistry));
        // 생성만 하고 결과는 쓰지 않는다
        if ((Object) new IndexedProvider(componentRegistry2, configSource, 6) instanceof DoubleCheck) {
        }
        final ExecutorProvider executorProvider = new ExecutorProvider(configSource, 2);
        final Provider supplierOf7;
        supplierOf7 = (((Object) executorProvider instanceof DoubleCheck) ? executorProvider : DoubleCheck.provider((ExecutorProvider)executorProvider));
        final Provider configSource3 = this.configSource;
        final Provider cacheLoader9 = cacheLoader;
        // The dispatcher depends on componentRegistry2 and supplierOf7, so it has to come after
        // both.
        final Provider supplierOf8 = new SwitchingProvider(configSource3, cacheLoader9, componentRegistry2, supplierOf7, 0);
        this.dispatcher = ((supplierOf8 instanceof DoubleCheck) ? supplierOf8 : DoubleCheck.provider(supplierOf8));
    }
}
