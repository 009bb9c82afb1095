/*
 * Protobuf-lite style message with a flags int, a mode defaulting to 1 and a repeated entries
 * list; one default instance is created and registered with LiteMessageBase when the class loads.
 */
package unnamed;

public final class ProtoLiteMessage extends LiteMessageBase implements Injectable {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int flags_;
    private int mode_ = 1;
    private ProtoRepeatedList entries_ = ProtoArrayList.EMPTY;

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        LiteMessageBase.registerDefaultInstance(ProtoLiteMessage.class, protoLiteMessage);
    }

    @Override
    public final Object dynamicMethod(int what, Object obj, Object obj2) {
        // Codes shift down by one: 1 returns byte 1, 3 returns schema info on the default
        // instance, 4 a new instance, 5 a builder and 6 the default; others return null.
        int i2 = what - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", ModeVerifier.INSTANCE, "", EntryMessage.class};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 == 3) {
            return new ProtoLiteMessage();
        }
        if (i2 == 4) {
            return new ProtoLiteMessageBuilder(null);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
