/*
 * Provider that assembles an ExtractorRunner from nine other providers. Each call to get asks
 * eight of them for a value and passes the active-channels provider through ChannelResolver.toLazy
 * instead of calling it. Each result is then cast to the type the ExtractorRunner constructor
 * takes at that position. The constructor only stores the providers; all work happens in get.
 */
package unnamed;

public final class CompositeSupplier implements SupplierOf {
    /**
     * Each provider is stored as given and read only in get. None is checked for null, so a null
     * provider fails on the first call to get rather than at construction.
     */
    public final SupplierOf sessionProvider;
    public final SupplierOf activeChannelsProvider;
    public final SupplierOf openChannelsProvider;
    public final SupplierOf channelsClosedProvider;
    public final SupplierOf channelProfileUpdatedProvider;
    public final SupplierOf userBannedProvider;
    public final SupplierOf userPromotedProvider;
    public final SupplierOf userSoftBannedProvider;
    public final SupplierOf userUnmutedProvider;

    public CompositeSupplier(SupplierOf sessionProvider,
                             SupplierOf activeChannelsProvider,
                             SupplierOf openChannelsProvider,
                             SupplierOf channelsClosedProvider,
                             SupplierOf channelProfileUpdatedProvider,
                             SupplierOf userBannedProvider,
                             SupplierOf userPromotedProvider,
                             SupplierOf userSoftBannedProvider,
                             SupplierOf userUnmutedProvider) {
        this.sessionProvider = sessionProvider;
        this.activeChannelsProvider = activeChannelsProvider;
        this.openChannelsProvider = openChannelsProvider;
        this.channelsClosedProvider = channelsClosedProvider;
        this.channelProfileUpdatedProvider = channelProfileUpdatedProvider;
        this.userBannedProvider = userBannedProvider;
        this.userPromotedProvider = userPromotedProvider;
        this.userSoftBannedProvider = userSoftBannedProvider;
        this.userUnmutedProvider = userUnmutedProvider;
    }

    @Override
    public final Object get() {
        // Session is fetched first, then the active-channels wrapper is made, then the remaining
        // providers are called in constructor order. That order matters only if the providers have
        // side effects.
        Object session = this.sessionProvider.get();
        LazyValue activeChannels = ChannelResolver.toLazy(this.activeChannelsProvider);
        Object openChannels = this.openChannelsProvider.get();
        Object channelsClosed = this.channelsClosedProvider.get();
        Object channelProfileUpdated = this.channelProfileUpdatedProvider.get();
        Object userBanned = this.userBannedProvider.get();
        Object userPromoted = this.userPromotedProvider.get();
        Object userSoftBanned = this.userSoftBannedProvider.get();
        Object userUnmuted = this.userUnmutedProvider.get();
        // A provider returning an object of the wrong type throws ClassCastException here, at get
        // time, not when this supplier is built.
        return new ExtractorRunner((SessionManager2) session, activeChannels,
                (OpenChannelUpdate) openChannels,
                (ChannelCloseListener) channelsClosed, (ChannelProfileListener) channelProfileUpdated,
                (UserBanListener) userBanned,
                (UserPromoteListener) userPromoted, (UserSoftBanListener) userSoftBanned,
                (UserUnmuteListener) userUnmuted);
    }
}
