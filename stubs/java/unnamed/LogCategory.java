package unnamed;

/**
 * Stand-in for the chat SDK's predefined log tags, which are not served: the area of the SDK a log
 * message comes from.
 */
public enum LogCategory {
    DEFAULT("SB"),
    API("SB-API"),
    AUTO_RESENDER("SB-AUTO_RESENDER"),
    CONNECTION("SB-CONNECTION"),
    DB("SB-DB"),
    MESSAGE_SYNC("SB-MESSAGE_SYNC"),
    PINGER("SB-PINGER");

    private final String tag;

    LogCategory(String tag) {
        this.tag = tag;
    }

    /** The tag the messages of this area are logged with. */
    public String tag() {
        return tag;
    }
}
