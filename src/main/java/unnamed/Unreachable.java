package unnamed;

/**
 * Marks a code path that must never run: fail() throws at once.
 */
public final class Unreachable {

    private Unreachable() {
    }

    public static void fail() {
        throw new IllegalStateException("Unreachable code reached");
    }
}
