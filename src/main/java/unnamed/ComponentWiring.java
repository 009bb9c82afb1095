package unnamed;

/**
 * Builds the component graph once, in dependency order, and assigns each of the 13 public fields
 * exactly once. Each provider is wrapped in ChannelResolver unless it already is one.
 */
public final class ComponentWiring {
    public final SupplierOf configSource;
    public final SupplierOf cacheSupplier;
    public final SupplierOf cacheLoader;
    public final SupplierOf clockProvider;
    public final SupplierOf threadPool;
    public final SupplierOf retryPolicy;
    public final SupplierOf metricsCollector;
    public final SupplierOf logSink;
    public final SupplierOf pendingQueue;
    public final SupplierOf timeoutPolicy;
    public final SupplierOf connectionPool;
    public final SupplierOf requestQueue;
    public final SupplierOf dispatcher;

    public ComponentWiring(final ComponentConfig config) {
        // configSource is the root most providers below are built from, so it is assigned first.
        final SupplierOf configSource = (this.configSource = new ContextProvider(config));
        final ProviderFactory providerFactory = new ProviderFactory(configSource, 1);
        final Object uninitialized = ChannelResolver.UNINITIALIZED;
        // The instanceof test keeps a provider that is already a ChannelResolver as it is, so
        // nothing is wrapped twice. Every wrap in this constructor follows the same pattern.
        this.cacheSupplier = ((Object) providerFactory instanceof ChannelResolver) ? providerFactory : new ChannelResolver<>(providerFactory);
        final DelegatingProvider delegatingProvider = new DelegatingProvider(configSource, this.cacheSupplier, 1);
        this.cacheLoader = ((Object) delegatingProvider instanceof ChannelResolver) ? delegatingProvider : new ChannelResolver<>(delegatingProvider);
        final SupplierOf clockProvider = ConfigHolder.cacheConfig;
        this.clockProvider = ((clockProvider instanceof ChannelResolver) ? clockProvider : new ChannelResolver(clockProvider));
        final DataProvider dataProvider = LiveDataFactory.factory;
        this.threadPool = ((Object) dataProvider instanceof ChannelResolver) ? dataProvider : new ChannelResolver<>(dataProvider);
        final CompositeProvider compositeProvider = new CompositeProvider(this.cacheLoader, this.cacheSupplier, this.threadPool, 1);
        this.retryPolicy = ((Object) compositeProvider instanceof ChannelResolver) ? compositeProvider : new ChannelResolver<>(compositeProvider);
        final ServiceProvider serviceProvider = new ServiceProvider(configSource, this.clockProvider, this.retryPolicy);
        this.metricsCollector = ((Object) serviceProvider instanceof ChannelResolver) ? serviceProvider : new ChannelResolver<>(serviceProvider);
        final MetricsProvider metricsProvider = new MetricsProvider(configSource, 1);
        this.logSink = ((Object) metricsProvider instanceof ChannelResolver) ? metricsProvider : new ChannelResolver<>(metricsProvider);
        // pendingQueue starts as an empty DeferredProvider so that providers built before its real
        // target (connectionPool, fb4, BundleFactory and others) can already hold it. Its delegate
        // is set only near the end.
        this.pendingQueue = (SupplierOf)new DeferredProvider();
        final SharedProvider shared = ry3.BVBGYVUENM;
        this.timeoutPolicy = (((Object) shared instanceof ChannelResolver) ? shared : new ChannelResolver(shared));
        final ProviderCombiner providerCombiner = new ProviderCombiner(this.cacheLoader, this.pendingQueue, this.clockProvider, this.timeoutPolicy);
        this.connectionPool = (((Object) providerCombiner instanceof ChannelResolver) ? providerCombiner : new ChannelResolver<>(providerCombiner));
        // requestQueue is deferred for the same reason. fb4 takes it before the sync coordinator
        // that will fill it exists.
        this.requestQueue = (SupplierOf)new DeferredProvider();
        final SupplierOf requestQueue = this.requestQueue;
        final SupplierOf connectionPool = this.connectionPool;
        final SupplierOf timeoutPolicy = this.timeoutPolicy;
        final SupplierOf pendingQueue = this.pendingQueue;
        final SupplierOf logSink = this.logSink;
        final SupplierOf clockProvider2 = this.clockProvider;
        final SupplierOf cacheLoader = this.cacheLoader;
        final SupplierOf retryPolicy = this.retryPolicy;
        final SupplierOf supplierOf = new fb4(cacheLoader, pendingQueue, requestQueue, clockProvider2, retryPolicy, 0);
        final SupplierOf openChannelUpdateParams;
        openChannelUpdateParams = ((supplierOf instanceof ChannelResolver) ? supplierOf : new ChannelResolver<>(supplierOf));
        final SupplierOf cacheLoader2 = this.cacheLoader;
        final SupplierOf supplierOf2 = new ProviderMapper(cacheLoader2, 1);
        final SupplierOf providerMapper;
        providerMapper = ((supplierOf2 instanceof ChannelResolver) ? supplierOf2 : new ChannelResolver<>(supplierOf2));
        final SupplierOf cacheLoader3 = this.cacheLoader;
        final SupplierOf cacheLoader4 = this.cacheLoader;
        final SupplierOf supplierOf3;
        final SupplierOf providerFactory2 = supplierOf3 = new ProviderFactory(cacheLoader3, 0);
        final SupplierOf providerFactory3;
        providerFactory3 = ((supplierOf3 instanceof ChannelResolver) ? providerFactory2 : new ChannelResolver<>(providerFactory2));
        final SupplierOf pendingQueue2 = this.pendingQueue;
        final SupplierOf connectionPool2 = this.connectionPool;
        final SupplierOf timeoutPolicy2 = this.timeoutPolicy;
        final SupplierOf clockProvider3 = this.clockProvider;
        final SupplierOf threadPool = this.threadPool;
        final SupplierOf retryPolicy2 = this.retryPolicy;
        final ModuleFactory moduleFactory = new ModuleFactory(cacheLoader4, pendingQueue2, connectionPool2, timeoutPolicy2, clockProvider3, threadPool, retryPolicy2);
        final SupplierOf moduleFactory2 = ((Object) moduleFactory instanceof ChannelResolver) ? moduleFactory : new ChannelResolver(moduleFactory);
        final SupplierOf lazyProvider = new LazyProvider(this.cacheLoader, this.pendingQueue);
        final SupplierOf lazyProvider2;
        lazyProvider2 = ((lazyProvider instanceof ChannelResolver) ? lazyProvider : new ChannelResolver<>(lazyProvider));
        final SupplierOf cacheLoader5 = this.cacheLoader;
        final BundleFactory bundleFactory = new BundleFactory(cacheLoader5, this.pendingQueue, this.connectionPool, this.timeoutPolicy, this.clockProvider);
        final SupplierOf bundleFactory2;
        bundleFactory2 = (((Object) bundleFactory instanceof ChannelResolver) ? bundleFactory : new ChannelResolver<>(bundleFactory));
        final SupplierOf channelResolver = new ProviderMapper(this.pendingQueue, 0);
        final SupplierOf channelResolver2;
        channelResolver2 = ((channelResolver instanceof ChannelResolver) ? channelResolver : new ChannelResolver<>(channelResolver));
        final SupplierOf connectionPool3 = this.connectionPool;
        final SupplierOf cacheLoader6 = this.cacheLoader;
        final SupplierOf supplierOf4 = new SwitchingProvider(connectionPool3, cacheLoader6, channelResolver2, this.threadPool, 1);
        final SupplierOf switchingProvider;
        switchingProvider = ((supplierOf4 instanceof ChannelResolver) ? supplierOf4 : new ChannelResolver<>(supplierOf4));
        final SupplierOf supplierOf5 = new CompositeSupplier(this.connectionPool, this.pendingQueue, openChannelUpdateParams, providerMapper, providerFactory3, moduleFactory2, lazyProvider2, bundleFactory2, switchingProvider);
        final SupplierOf compositeProvider2;
        compositeProvider2 = ((supplierOf5 instanceof ChannelResolver) ? supplierOf5 : new ChannelResolver<>(supplierOf5));
        final ServiceSupplier instance = ProviderRegistry.instance;
        final SupplierOf serviceSupplier;
        serviceSupplier = (((Object) instance instanceof ChannelResolver) ? instance : new ChannelResolver<>(instance));
        final JsInterpreter jsInterpreter = MiscUtils.sentinel;
        final SupplierOf logger;
        logger = (((Object) jsInterpreter instanceof ChannelResolver) ? jsInterpreter : new ChannelResolver<>(jsInterpreter));
        final SupplierOf clockProvider4 = this.clockProvider;
        final SupplierOf connectionPool4 = this.connectionPool;
        final SupplierOf pendingQueue3 = this.pendingQueue;
        final SupplierOf timeoutPolicy3 = this.timeoutPolicy;
        final SupplierOf retryPolicy3 = this.retryPolicy;
        // The coordinator reaches requestQueue through compositeProvider2, then
        // openChannelUpdateParams, then fb4. Setting its wrapper as requestQueue's delegate below
        // closes that cycle.
        final SyncCoordinator syncCoordinator = new SyncCoordinator(configSource, connectionPool4, compositeProvider2, pendingQueue3, clockProvider4, serviceSupplier, timeoutPolicy3, logger, retryPolicy3);
        final SupplierOf syncCoordinatorProvider = ((Object) syncCoordinator instanceof ChannelResolver) ? syncCoordinator : new ChannelResolver<>(syncCoordinator);
        // A deferred delegate may be set only once. A second assignment throws
        // IllegalStateException instead of silently rewiring providers that already hold this
        // queue.
        if (((DeferredProvider) requestQueue).delegate != null) {
            throw new IllegalStateException();
        }
        ((DeferredProvider) requestQueue).delegate = syncCoordinatorProvider;
        final SupplierOf clockProvider5 = this.clockProvider;
        final SupplierOf configSource2 = this.configSource;
        final SupplierOf cacheSupplier = this.cacheSupplier;
        final SupplierOf supplierOf6 = new ProviderFactory3(logSink, requestQueue, clockProvider5, configSource2, cacheSupplier, timeoutPolicy, retryPolicy);
        final SupplierOf providerFactory4;
        providerFactory4 = ((supplierOf6 instanceof ChannelResolver) ? supplierOf6 : new ChannelResolver<>(supplierOf6));
        final SupplierOf metricsCollector = this.metricsCollector;
        // connectionProvider depends on requestQueue through providerFactory4, so requestQueue's
        // delegate is set before this one.
        final SupplierOf metricsCollector2 = new ConnectionProvider(configSource, metricsCollector, providerFactory4);
        final SupplierOf connectionProvider = (metricsCollector2 instanceof ChannelResolver) ? metricsCollector2 : new ChannelResolver<>(metricsCollector2);
        // Same one-time rule for pendingQueue. After this, both deferred queues have a target
        // before the constructor returns.
        if (((DeferredProvider) pendingQueue).delegate != null) {
            throw new IllegalStateException();
        }
        ((DeferredProvider) pendingQueue).delegate = connectionProvider;
        // This is a second ProviderFactory on configSource, separate from the one wrapped into
        // cacheSupplier.
        final ProviderFactory providerFactory5 = new ProviderFactory(configSource, 2);
        final SupplierOf providerFactory6;
        providerFactory6 = (((Object) providerFactory5 instanceof ChannelResolver) ? providerFactory5 : new ChannelResolver<>(providerFactory5));
        final SupplierOf pendingQueue4 = this.pendingQueue;
        final SupplierOf requestQueue2 = this.requestQueue;
        final SupplierOf connectionPool7 = this.connectionPool;
        final SupplierOf clockProvider6 = this.clockProvider;
        final SupplierOf serviceSupplier2 = serviceSupplier;
        final SupplierOf timeoutPolicy4 = this.timeoutPolicy;
        final ComponentRegistry componentRegistry = new ComponentRegistry(cacheLoader, pendingQueue4, requestQueue2, providerFactory6, connectionPool7, clockProvider6, serviceSupplier2, timeoutPolicy4, threadPool, this.retryPolicy);
        final SupplierOf componentRegistry2;
        componentRegistry2 = (((Object) componentRegistry instanceof ChannelResolver) ? componentRegistry : new ChannelResolver<>(componentRegistry));
        // 생성만 하고 결과는 쓰지 않는다
        if ((Object) new IndexedProvider(componentRegistry2, configSource, 6) instanceof ChannelResolver) {
        }
        final ExecutorProvider executorProvider = new ExecutorProvider(configSource, 2);
        final SupplierOf supplierOf7;
        supplierOf7 = (((Object) executorProvider instanceof ChannelResolver) ? executorProvider : new ChannelResolver<>((ExecutorProvider)executorProvider));
        final SupplierOf configSource3 = this.configSource;
        final SupplierOf cacheLoader9 = cacheLoader;
        // dispatcher is assigned last because it depends on componentRegistry2, which holds both
        // deferred queues.
        final SupplierOf supplierOf8 = new SwitchingProvider(configSource3, cacheLoader9, componentRegistry2, supplierOf7, 0);
        this.dispatcher = ((supplierOf8 instanceof ChannelResolver) ? supplierOf8 : new ChannelResolver<>(supplierOf8));
    }
}
