package unnamed;

/**
 * The callback a SelectionListener is told was selected; its callers use no member of it, they only
 * keep it (a pending list) and pass it on to the current delegate.
 */
public interface MessageCallback {
}
