/*
 * Value holder pairing a JSON object with a channel URL and a timestamp. equals, hashCode and
 * toString all cover the three fields.
 */
package unnamed;

public final class MemberCountData {
    public final JsonObject2 obj;
    public final String channelUrl;
    public final long timestamp;

    public MemberCountData(final JsonObject2 obj, final String temp, final long timestamp) {
        this.obj = obj;
        channelUrl = temp;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemberCountData)) return false;
        MemberCountData that = (MemberCountData) other;
        if (!Intrinsics.areEqual(this.obj, that.obj)) return false;
        if (!Intrinsics.areEqual(this.channelUrl, that.channelUrl)) return false;
        return this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        // hashCode calls obj.hashCode and channelUrl.hashCode directly, so both must be non-null
        // here even though equals accepts nulls through areEqual. The long is folded as its high
        // 32 bits XOR its low 32 bits.
        int result = obj.hashCode() * 31;
        result = (result + channelUrl.hashCode()) * 31;
        return result + (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("GroupChannelMemberCountData(obj=")
                .append(obj).append(", channelUrl=").append(channelUrl)
                .append(", ts=").append(timestamp).append(')').toString();
    }
}
