/* Stand-in for the chat UI kit's logger message helper (the kit is not served), as the project's
 * copy of the kit's logger (Analytics) calls it: only the members it uses. */
package unnamed;

public final class LogMessageBuilder {
    /** The level of the message being written, kept for the chunks that follow. */
    public static volatile int currentLevel;

    private LogMessageBuilder() {}

    public static void prepare(int level) {
        currentLevel = level;
    }
}
