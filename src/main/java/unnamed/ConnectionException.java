package unnamed;

public final class ConnectionException extends ApiException {
    public ConnectionException(String str, Throwable th, int i) {
        // Kind 1 gives the unreachable message with code 800120; every other kind gives the
        // canceled message with 800102.
        super(buildMessage(str, i), th, i != 1 ? 800102 : 800120);
    }

    public ConnectionException(String str, Throwable th, int i, int i2) {
        this(str, th, i2 != 1 ? 0 : 1);
    }

    // Checks the additional message, then prefixes it with the reason picked by the kind
    private static String buildMessage(String str, int i) {
        Intrinsics.requireNonNullParam(str, "additionalMessage");
        return Intrinsics.concat(i != 1 ? "Connection has been canceled. " : "Server is unreachable. ", str);
    }
}
