/*
 * Immutable triple of a start index, an end index and a SessionState; the constructor does not
 * check the order of the indices.
 */
package unnamed;

public final class SessionEntry {
    public final int startIndex;
    public final int endIndex;
    public final SessionState value;

    public SessionEntry(int startIndex, int endIndex, SessionState value) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.value = value;
    }
}
