/*
 * Value object that holds the channel type, the channel URL and the limit for a muted-user list
 * query. Its equality, hash and text form all cover those three fields.
 */
package unnamed;

import java.util.Objects;

public final class MutedUserListQueryParams {
    public ChannelType channelType;
    public String channelUrl;
    public int limit;

    public MutedUserListQueryParams(ChannelType channelType, String channelUrl, int limit) {
        this.channelType = channelType;
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    /**
     * channelType is compared by reference, channelUrl with a null-safe comparison, and limit
     * numerically.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutedUserListQueryParams)) {
            return false;
        }
        MutedUserListQueryParams mutedUserListQueryParams = (MutedUserListQueryParams) other;
        if (this.channelType != mutedUserListQueryParams.channelType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, mutedUserListQueryParams.channelUrl)) {
            return false;
        }
        return this.limit == mutedUserListQueryParams.limit;
    }

    public int hashCode() {
        // A null channelUrl hashes as 0, but channelType must not be null. Equal objects give
        // equal hashes because the same three fields feed equals.
        return ((this.channelType.hashCode() * 31 + Objects.hashCode(this.channelUrl)) * 31 + this.limit);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MutedUserListQueryParams(channelType=");
        builder.append(this.channelType);
        builder.append(", channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", limit=");
        return builder.append(this.limit).append(')').toString();
    }
}
