package unnamed;

/**
 * Stand-in for the chat SDK's reconnect decision of a disconnected state, which is not served:
 * whether to reconnect when the app comes back (first) and whether a lazy call is not allowed
 * (second); the pair is handed to the ReconnectingState it starts.
 */
public final class ReconnectBypass {
    public final boolean first;
    public final boolean second;

    public ReconnectBypass(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    /** Kotlin's defaults constructor: bit 2 of mask leaves second at false. */
    public ReconnectBypass(boolean first, boolean second, int mask) {
        this(first, (mask & 2) != 0 ? false : second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReconnectBypass && ((ReconnectBypass) other).first == first
                && ((ReconnectBypass) other).second == second;
    }

    @Override
    public int hashCode() {
        return (first ? 1231 : 1237) * 31 + (second ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ReconnectBypass(" + first + ", " + second + ')';
    }
}
