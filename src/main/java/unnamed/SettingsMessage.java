/*
 * A protobuf-lite style message that holds a name, a byte payload and an integer type. A static
 * block registers its single default instance against the class. dynamicMethod answers the
 * runtime's numbered requests, and static setters change the fields of a given message in place.
 * The type is stored shifted down by two and mapped back when read.
 */
package unnamed;

public final class SettingsMessage
        extends
        BaseProtoMessage
        implements
        Listener {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private String name = "";
    private ByteSource payload = ByteSource.EMPTY;
    private int type;

    static {
        BaseProtoMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            int i,
            Object obj,
            Object obj2) {
        // The request code is shifted down by one before it is tested. Code 1 returns the byte 1,
        // 3 returns message info built on the default instance, 4 a new empty message, 5 a new
        // builder, and 6 the default instance. Every other code, including 2 and 7, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 2) {
                Object[] objArr = {"", "", ""};
                SettingsMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objArr);
            } else {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new SettingsMessageBuilder(null);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessage();
            }
        }
    }

    /**
     * Builders come from the default instance's createBuilder and are cast to
     * SettingsMessageBuilder.
     */
    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(
            SettingsMessage message,
            String str) {
        message.name = str;
    }

    public static void setPayload(
            SettingsMessage message,
            ByteSource bytes) {
        message.payload = bytes;
    }

    public static void setType(
            SettingsMessage message,
            int i) {
        // The type is stored as i - 2, so inputs 2 through 6 become stored values 0 through 4,
        // which getType maps back.
        message.type = i - 2;
    }

    /**
     * Stored values 0 through 4 read back as 2 through 6, and anything else reads as 1. For
     * example, setType(m, 4) stores 2 and getType returns 4, while setType(m, 9) stores 7 and
     * getType returns 1.
     */
    public final int getType() {
        int i = this.type;
        int i2 = 2;
        if (i != 0) {
            i2 = 3;
            if (i != 1) {
                i2 = 4;
                if (i != 2) {
                    i2 = 5;
                    if (i != 3) {
                        i2 = 6;
                        if (i != 4) {
                            i2 = 0;
                        }
                    }
                }
            }
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final ByteSource getPayload() {
        return this.payload;
    }

    public final String getName() {
        return this.name;
    }
}
