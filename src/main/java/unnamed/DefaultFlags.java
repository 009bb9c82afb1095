package unnamed;

/**
 * defaultFlags is always 0. Initializing this class also forces do_.QNUUXUTMKF to be initialized.
 */
public final class DefaultFlags {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // Touching the constant forces its class to be initialized
        do_.QNUUXUTMKF ignored = do_.QNUUXUTMKF.FODLQAMBMF;
    }
}
