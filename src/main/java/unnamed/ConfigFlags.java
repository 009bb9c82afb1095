package unnamed;

/**
 * The flag values that ConfigHolder shares: one numeric flag, read as a long.
 */
public interface ConfigFlags {
    long readLong();
}
