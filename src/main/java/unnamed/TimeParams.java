package unnamed;

import java.util.TimeZone;

public class TimeParams {
    /**
     * EMPTY, like every instance, has both fields null.
     */
    public static final TimeParams EMPTY = new TimeParams(null, null);
    public final Long timestampMillis = null;
    public final TimeZone timeZone = null;

    // the arguments are not kept; both fields stay null
    public TimeParams(Long timestampMillis, TimeZone timeZone) {
    }
}
