/*
 * Defines an AutoValue record of a URL, a timestamp and an integer status, built through a
 * generated builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ChannelInfo {

    public abstract String getUrl();

    public abstract long getTimestamp();

    public abstract int getStatus();

    public static Builder create() {
        // Builders from create() start with the timestamp already set to 0, so callers can skip
        // setting it.
        return new AutoValue_ChannelInfo.Builder().setTimestamp(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setTimestamp(long value);

        public abstract ChannelInfo build();
    }
}
