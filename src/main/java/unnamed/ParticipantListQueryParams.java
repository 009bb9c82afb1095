/*
 * Value object holding a channel URL and a page limit for a participant list query, with equality,
 * hashing and string form all based on both fields.
 */
package unnamed;

public final class ParticipantListQueryParams {
    public String channelUrl;
    public int limit;

    public ParticipantListQueryParams(String channelUrl, int limit) {
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "ParticipantListQueryParams(channelUrl=" + this.channelUrl + ", limit=" + this.limit + ')';
    }

    @Override
    public int hashCode() {
        // Computed as the channelUrl hash times 31 plus limit, so it needs a non-null channelUrl,
        // while equals compares nulls.
        return (this.channelUrl.hashCode() * 31 + this.limit);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantListQueryParams)) {
            return false;
        }
        ParticipantListQueryParams queryParams = (ParticipantListQueryParams)o;
        return Intrinsics.areEqual(channelUrl, queryParams.channelUrl) && limit == queryParams.limit;
    }
}
