package unnamed;

/**
 * The configuration source ConfigHolder memoizes. No remote flag service runs behind it, so the
 * flag reads its default, which a system property can override on this machine.
 */
public final class ConfigSource implements ConfigFlags {
    public static final String PROPERTY = "grow.config.flag";

    @Override
    public long readLong() {
        return Long.getLong(PROPERTY, 0L);
    }
}
