/*
 * Message type with title, description and data fields, whose runtime behaviour comes from
 * ProtoMessage through dynamicMethod; one default instance is registered when the class loads and
 * is returned by getDefaultInstance.
 */
package unnamed;

public final class NotificationMessage extends ProtoMessage implements NotificationMessageOrBuilder {
    private static final NotificationMessage DEFAULT_INSTANCE = new NotificationMessage();
    private int bitField0_;
    private MessageData data_;
    private String title_ = "";
    private String description_ = "";

    static {
        ProtoMessage.registerDefaultInstance(NotificationMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by method index
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Indexes are shifted by one: request 1 returns byte 1, 3 a schema description over the
        // default instance, 4 a fresh message, 5 a new ProtoBuilder, and 6 the default instance;
        // request 2 and unknown requests return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NotificationMessage();
            case 4:
                return new ProtoBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NotificationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
