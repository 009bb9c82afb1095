package unnamed;

/**
 * Process-wide static fields; lock is one shared monitor for every caller.
 */
public final class SharedState {

    public static boolean enabled;

    public static int counter;

    public static final Object lock = new Object();
}
