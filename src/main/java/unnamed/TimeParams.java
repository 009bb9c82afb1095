package unnamed;

import java.util.TimeZone;

public class TimeParams {
    /**
     * EMPTY has both fields null.
     */
    public static final TimeParams EMPTY = new TimeParams(null, null);
    public final Long timestampMillis;
    public final TimeZone timeZone;

    // the arguments are kept as given
    public TimeParams(Long timestampMillis, TimeZone timeZone) {
        this.timestampMillis = timestampMillis;
        this.timeZone = timeZone;
    }
}
