/*
 * Holds the channel-list query and the optional event handler used to create a group channel
 * collection, with equals, hashCode and toString over both fields. The mask argument of the full
 * constructor decides whether the passed query is used or replaced by a default query built from
 * the shared SendbirdChat instance. The query is checked for null before it is stored, while the
 * handler may stay null.
 */
package unnamed;

/**
 * Params used for creating a group channel collection.
 *
 * @property query The query that the channels of the collection should satisfy.
 * @property groupChannelCollectionHandler For handling events from the collection.
 */
public final class GroupChannelCollectionCreateParams {
    public final GroupChannelListQuery query;
    public GroupChannelCollectionHandler groupChannelCollectionHandler;


    public GroupChannelCollectionCreateParams() {
        // Mask 3 has bit 1 set, so this form builds the default query and leaves the handler null.
        this(null, null, 3);
    }

    public GroupChannelCollectionCreateParams(GroupChannelListQuery groupChannelListQuery,
                                              GroupChannelCollectionHandler groupChannelCollectionHandler, int mask) {
        GroupChannelListQuery groupChannelListQuery2;
        final int defaultQueryFlag = 1;
        // Bit 1 overrides the query argument: with mask 3 a passed query is ignored, while with
        // mask 0 or 2 it is used as given.
        if ((defaultQueryFlag & mask) != 0) {
            // The default params pass through GroupChannelListQueryParams.copy with the same
            // default arguments, and the result configures a query bound to the SDK instance's
            // context and channel manager.
            final GroupChannelListQueryParams defaultParams = new GroupChannelListQueryParams
                    (null, false, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0x7FFF);
            final SendbirdChat sendbirdChat = SendbirdChat.INSTANCE;
            groupChannelListQuery2 = new GroupChannelListQuery(sendbirdChat.getInstance().context, sendbirdChat.getInstance().channelManager,
                    GroupChannelListQueryParams.copy(defaultParams, null, false, false,
                            false, null, null, null, null, null, null,
                            null, null, null, null,
                            0, 0x7FFF));
        } else {
            groupChannelListQuery2 = groupChannelListQuery;
        }
        // With bit 1 clear and no query passed, this null check is where construction stops.
        Intrinsics.requireNonNullParam(groupChannelListQuery2, "query");
        query = groupChannelListQuery2;
        // the handler argument is taken over as given; it may be null
        this.groupChannelCollectionHandler = groupChannelCollectionHandler;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof GroupChannelCollectionCreateParams))
            return false;
        GroupChannelCollectionCreateParams other = (GroupChannelCollectionCreateParams) obj;
        if (!Intrinsics.areEqual(query, other.query))
            return false;
        if (!Intrinsics.areEqual(groupChannelCollectionHandler,
                other.groupChannelCollectionHandler))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier and counts a null handler as 0,
        // consistent with equals comparing the same two fields.
        int result = query.hashCode();
        int handlerHash = 0;
        result *= 31;
        GroupChannelCollectionHandler handler = groupChannelCollectionHandler;
        if (handler != null) {
            handlerHash = handler.hashCode();
        }
        return result + handlerHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupChannelCollectionCreateParams(query=");
        sb.append(query);
        sb.append(", groupChannelCollectionHandler=");
        sb.append(groupChannelCollectionHandler);
        sb.append(')');
        return sb.toString();
    }
}
