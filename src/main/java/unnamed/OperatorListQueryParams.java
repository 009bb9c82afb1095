/*
 * Value holder for an operator list query: channel type, channel URL and page limit. Equality,
 * hashing and the text form are all built from these three fields.
 */
package unnamed;

import java.util.Objects;

public final class OperatorListQueryParams {
    /**
     * The fields are public and mutable, so changing one while the object is a hash map key or set
     * member breaks lookups.
     */
    public ChannelType channelType;
    public String channelUrl;
    public int limit;

    public OperatorListQueryParams(ChannelType channelType, String channelUrl, int limit) {
        this.channelType = channelType;
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorListQueryParams)) {
            return false;
        }
        OperatorListQueryParams operatorListQueryParams = (OperatorListQueryParams) other;
        // channelType is compared by identity, channelUrl through Intrinsics.areEqual, limit by
        // value.
        return this.channelType == operatorListQueryParams.channelType && Intrinsics.areEqual(this.channelUrl, operatorListQueryParams.channelUrl) && this.limit == operatorListQueryParams.limit;
    }

    @Override
    public int hashCode() {
        // The hash is (typeHash * 31 + urlHash) * 31 + limit; with typeHash 1, a null URL
        // (Objects.hashCode gives 0) and limit 20 it is (31 + 0) * 31 + 20 = 981. A null
        // channelType throws here.
        int hash = this.channelType.hashCode() * 31;
        return (hash + Objects.hashCode(this.channelUrl)) * 31 + this.limit;
    }

    @Override
    public String toString() {
        // Output looks like OperatorListQueryParams(channelType=..., channelUrl=..., limit=20).
        return new StringBuilder("OperatorListQueryParams(channelType=").append(this.channelType).append(", channelUrl=").append(this.channelUrl).append(", limit=").append(this.limit).append(')').toString();
    }
}
