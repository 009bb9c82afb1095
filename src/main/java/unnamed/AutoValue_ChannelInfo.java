/*
 * A value object whose three fields are final and set only through the private constructor, which
 * only the nested Builder's build() calls, so instances are compared by content against any
 * ChannelInfo.
 */
package unnamed;

/**
 * The value class AutoValue generates for ChannelInfo (no annotation processor runs in this
 * build). The builder only sets the timestamp, so url and status keep their defaults.
 */
final class AutoValue_ChannelInfo extends ChannelInfo {
    private final String url;
    private final long timestamp;
    private final int status;

    private AutoValue_ChannelInfo(String url, long timestamp, int status) {
        this.url = url;
        this.timestamp = timestamp;
        this.status = status;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ChannelInfo{url=" + url + ", timestamp=" + timestamp + ", status=" + status + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo that = (ChannelInfo) o;
        // Compares through the getters, so two objects count as equal even when the other side is
        // a different ChannelInfo implementation holding the same values.
        return url.equals(that.getUrl()) && timestamp == that.getTimestamp() && status == that.getStatus();
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 and XORs in each field. The timestamp folds its high 32
        // bits into the low ones: for example, (1L << 32) | 5 gives 1 ^ 5 = 4.
        int h = 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (int) ((timestamp >>> 32) ^ timestamp);
        h *= 1000003;
        h ^= status;
        return h;
    }

    static final class Builder extends ChannelInfo.Builder {
        /**
         * Boxed so that null means setTimestamp was never called, which build() refuses.
         */
        private Long timestamp;

        Builder() {
        }

        @Override
        public ChannelInfo.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ChannelInfo build() {
            if (this.timestamp == null) {
                throw new IllegalStateException("Missing required properties: timestamp");
            }
            return new AutoValue_ChannelInfo("", this.timestamp, 0);
        }
    }
}
