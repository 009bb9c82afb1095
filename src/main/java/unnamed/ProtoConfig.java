/*
 * Lite protocol-buffer style message holding a settings submessage, an int flags field and two
 * byte fields. A single default instance is created and registered when the class loads, and
 * newBuilder, parseFrom and dynamicMethod all start from it. Outside the constructor, the fields
 * change only through the static setters, which take the target message as an argument.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig extends BaseProtoMessage implements Listener {
    private static final ProtoConfig DEFAULT_INSTANCE;

    static {
        ProtoConfig as = new ProtoConfig();
        DEFAULT_INSTANCE = as;
        registerDefaultInstance(ProtoConfig.class, as);
    }

    private ConfigMessage settings;
    private int flags;
    private ByteSource status;
    private ByteSource mode;

    public ProtoConfig() {
        // The byte fields start as ByteSource.EMPTY rather than null. settings stays null until it
        // is set.
        this.status = ByteSource.EMPTY;
        this.mode = ByteSource.EMPTY;
    }

    public static DefaultCoroutineScope newBuilder() {
        return (DefaultCoroutineScope) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig parseFrom(ByteSource bs, EmptyMapHolder ek) throws ProtocolException {
        // Parses against the default instance as a template and lets ProtocolException propagate.
        return (ProtoConfig) BaseProtoMessage.parsePartialFrom(
            DEFAULT_INSTANCE, bs, ek);
    }

    public ConfigMessage getSettings() {
        // An unset settings field reads as ConfigMessage's default instance, so this getter never
        // returns null.
        return settings == null ? ConfigMessage.getDefaultInstance() : settings;
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteSource getStatus() {
        return status;
    }

    public ByteSource getMode() {
        return mode;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public final Object dynamicMethod(
        int operation, Object param1, Object param2) {
        // Dispatches on operation minus one. 1 returns the byte 1, 3 returns schema info built on
        // the default instance, 4 a new message, 5 a new builder and 6 the default instance. 2 and
        // any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                    "", "", "",
                    ""};
                ProtoConfig as = DEFAULT_INSTANCE;
                return new RawMessageInfo(as,
                    "", objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new DefaultCoroutineScope(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setSettings(ProtoConfig as, ConfigMessage configMessage) {
        // A null configMessage throws NullPointerException before anything is assigned.
        Objects.requireNonNull(configMessage);
        as.settings = configMessage;
    }

    public static void clearFlags(ProtoConfig as) {
        as.flags = 0;
    }

    public static void setStatus(ProtoConfig as, ByteSource byteString) {
        as.status = byteString;
    }

    public static void setMode(ProtoConfig as, ByteSource byteString) {
        as.mode = byteString;
    }

    public static ProtoConfig getDefaultValue() {
        return DEFAULT_INSTANCE;
    }
}
