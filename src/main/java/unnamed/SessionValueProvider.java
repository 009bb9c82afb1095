/*
 * Singleton provider that, on each call, returns the value held by the current session in
 * SessionRegistry.
 */
package unnamed;

public final class SessionValueProvider implements ValueProvider3 {
    public static final SessionValueProvider INSTANCE = new SessionValueProvider();

    @Override
    public final Object getSessionValue() {
        DexLoadMode mode = DexConstants.DEFAULT_MODE;
        return SessionRegistry.CURRENT.getSession().getValue();
    }
}
