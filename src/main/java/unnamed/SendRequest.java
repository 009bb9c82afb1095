/*
 * Immutable stat record for one connection attempt: host, success flag, latency, and an optional
 * error code and description. toJson nests these five fields under a data member of the JSON built
 * by the base class. equals, hashCode and toString each cover all five fields, and toString prints
 * them under the name WebSocketConnectionStat.
 */
package unnamed;

public final class SendRequest extends BaseStat {
    public final String hostUrl;
    public final boolean isSucceeded;
    public final long latency;
    public final Integer errorCode;
    public final String errorDescription;

    public SendRequest(String str, boolean z, long j, Integer num, String str2) {
        // Every instance reports the WS_CONNECT type, whatever the constructor arguments.
        super(StatType.WS_CONNECT, 0L, 2);
        this.hostUrl = str;
        this.isSucceeded = z;
        this.latency = j;
        this.errorCode = num;
        this.errorDescription = str2;
    }

    @Override
    public JsonObject2 toJson() {
        JsonObject2 data = new JsonObject2();
        data.addStringProperty("host_url", this.hostUrl);
        data.addBooleanProperty("success", this.isSucceeded);
        data.addNumberProperty("latency", this.latency);
        // Either error field may be null, since errorCode is a boxed Integer; putOptional receives
        // them as they are.
        JsonExtensions.putOptional(data, "error_code", this.errorCode);
        JsonExtensions.putOptional(data, "error_description", this.errorDescription);
        JsonObject2 json = super.toJson();
        json.members.put("data", data);
        return json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendRequest)) {
            return false;
        }
        SendRequest other = (SendRequest) obj;
        if (!Intrinsics.areEqual(this.hostUrl, other.hostUrl)) {
            return false;
        }
        if (this.isSucceeded != other.isSucceeded) {
            return false;
        }
        if (this.latency != other.latency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDescription, other.errorDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in the same order that equals compares them. hostUrl
        // must be non-null here because it is dereferenced directly, while a null errorCode or
        // errorDescription contributes 0.
        int i = this.hostUrl.hashCode() * 31;
        int i2 = (i + (this.isSucceeded ? 1 : 0)) * 31;
        long l = this.latency;
        Integer code = this.errorCode;
        // latency is folded to int by xoring its high and low 32 bits. For example, (1L << 32) | 5
        // gives 1 ^ 5 = 4.
        int i3 = ((i2 + (int) (l ^ (l >>> 32))) * 31 + (code == null ? 0 : code.hashCode())) * 31;
        String description = this.errorDescription;
        return i3 + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WebSocketConnectionStat(hostUrl=");
        sb.append(this.hostUrl);
        sb.append(", isSucceeded=");
        sb.append(this.isSucceeded);
        sb.append(", latency=");
        sb.append(this.latency);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorDescription=");
        sb.append(this.errorDescription);
        sb.append(')');
        return sb.toString();
    }
}
