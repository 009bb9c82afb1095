package unnamed;

/**
 * Stand-in for the chat SDK's user event categories (not served): what a USEV command tells, by
 * its "cat" code.
 */
public enum UserEventType {
    USER_UNBLOCK(20000),
    USER_BLOCK(20001),
    UNKNOWN(-1);

    public final int category;

    UserEventType(int category) {
        this.category = category;
    }

    public static UserEventType fromCategory(int category) {
        for (UserEventType type : values()) {
            if (type.category == category) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
