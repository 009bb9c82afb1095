/*
 * Deletes a stored session's state when run through get, which always returns null. It looks the
 * session up by id and refuses with ErrorCodeException2, carrying that id, unless
 * Suppliers.isTerminalState accepts its status. It then removes the state keyed by pack name, end
 * index and version.
 */
package unnamed;

public final class SessionDeleteAction implements ValueSupplier {
    public final SessionManager2 store;
    public final int sessionId;

    @Override
    public final Object get() {
        SessionManager2 sessionManager = this.store;
        int i = this.sessionId;
        IndexedValue2 session = sessionManager.getSession(i);
        SessionState sessionState = session.value;
        if (!Suppliers.isTerminalState(sessionState.status)) {
            throw new ErrorCodeException2(String.format("Could not safely delete session %d because it is not in a terminal state.",
                    Integer.valueOf(i)), i);
        }
        sessionManager.packStateManager.deleteSession(sessionState.packName, session.endIndex, sessionState.version);
        int i2 = session.value.status;
        // For statuses 5 and 6 only, the pack file for the same key is also deleted, after a check
        // that it exists.
        if (i2 == 5 || i2 == 6) {
            PackStateManager packStateManager = sessionManager.packStateManager;
            SessionState sessionState2 = session.value;
            String str = sessionState2.packName;
            int i3 = session.endIndex;
            long j = sessionState2.version;
            if (packStateManager.getPackFile(str, i3, j).exists()) {
                PackStateManager.deleteFile(packStateManager.getPackFile(sessionState2.packName, session.endIndex, sessionState2.version));
            }
        }
        return null;
    }

    public SessionDeleteAction(SessionManager2 sessionManager, int i) {
        this.store = sessionManager;
        this.sessionId = i;
    }
}
