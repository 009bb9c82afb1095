package unnamed;

/**
 * A unique marker value: callers compare against the one shared instance (MiscUtils.sentinel) to
 * tell "no value yet" from any real value, null included.
 */
public final class SentinelToken {
    @Override
    public String toString() {
        return "SentinelToken";
    }
}
