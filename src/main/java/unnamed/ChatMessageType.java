/*
 * Enum of chat message types, each paired with a short string code; its companion holds no
 * lookups.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChatMessageType {
    ALL(""),
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM");

    /**
     * The code returned by getValue, e.g. "MESG" for USER.
     */
    private final String value;

    private ChatMessageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    /**
     * The marker argument is ignored.
     */
    public Companion(DefaultConstructorMarker context2) {
    }
  }
}
