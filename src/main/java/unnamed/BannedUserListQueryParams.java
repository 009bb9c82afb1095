/*
 * Holds the channel type, channel URL and result limit of a banned-user query, with value equality
 * over all three. Two instances are equal when their channelType is the same reference, their
 * channelUrl values match (both null counts as a match), and their limits are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * Parameters of a banned user list query.
 */
public final class BannedUserListQueryParams {
    public ChannelType channelType;
    public String channelUrl;
    public int limit;


    public BannedUserListQueryParams(ChannelType channelType, String channelUrl, int limit) {
        this.channelType = channelType;
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof BannedUserListQueryParams)) return false;

        BannedUserListQueryParams params = (BannedUserListQueryParams)other;
        // Compared by reference, not with equals.
        if(channelType != params.channelType) return false;
        if(!Intrinsics.areEqual(channelUrl, params.channelUrl)) return false;
        if(limit != params.limit) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // channelType must be non-null or this throws, while a null channelUrl hashes to 0; with
        // type hash h, a null URL and limit 10, the result is (31h + 0) * 31 + 10.
        int n = channelType.hashCode() * 31;
        return (n + Objects.hashCode(channelUrl)) * 31 + limit;
    }

    @Override
    public String toString() {
        return new StringBuilder("BannedUserListQueryParams(channelType=").append(channelType)
                .append(", channelUrl=").append(channelUrl).append(", limit=").append(limit).append(')').toString();
    }
}
