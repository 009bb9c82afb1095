/*
 * Plain value holder for an auth token and a WebSocket host URL. Its equals, hashCode and toString
 * all use only these two fields.
 */
package unnamed;

public final class ConnectionManagerData {
    public String authToken;
    public String wsHostUrl;

    public ConnectionManagerData() {
        // Mask 3 has both bits set, so both fields start out null.
        this(null, null, 3);
    }

    /**
     * Each bit of i clears one argument: bit 1 drops str and bit 2 drops str2. For example, ("t",
     * "u", 2) yields authToken "t" and wsHostUrl null.
     */
    public ConnectionManagerData(String str, String str2, int i) {
        this.authToken = (i & 1) != 0 ? null : str;
        this.wsHostUrl = (i & 2) != 0 ? null : str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionManagerData)) {
            return false;
        }
        ConnectionManagerData connectionManagerData = (ConnectionManagerData) obj;
        if (!Intrinsics.areEqual(this.authToken, connectionManagerData.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wsHostUrl, connectionManagerData.wsHostUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // A null field counts as 0. The result is hash(authToken) * 31 + hash(wsHostUrl), so two
        // objects that are equal by equals get the same hash.
        int hashCode = (this.authToken == null ? 0 : this.authToken.hashCode()) * 31;
        if (this.wsHostUrl != null) {
            i = this.wsHostUrl.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ConnectionManagerData(authToken=" + this.authToken + ", wsHostUrl=" + this.wsHostUrl + ')';
    }
}
