/*
 * A generated message with an int version_ and a settingsBytes_ field that starts as
 * ProtoBytes.EMPTY. A single shared default instance is registered in the static block.
 * dynamicMethod answers the base class's requests for instances, builders and message info. Static
 * helpers change the fields in place.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedLiteBase implements LiteMessageOrBuilder {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int version_;
    private ProtoBytes settingsBytes_ = ProtoBytes.EMPTY;

    static {
        SettingsMessage3 defaultInstance = new SettingsMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens before any use, because newBuilder and parseFrom both start from
        // this default.
        GeneratedLiteBase.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted by one. A value of 1 returns the byte 1, 3 message info, 4 a
        // fresh empty message, 5 a builder and 6 the shared default. 2 and any unlisted value
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ProtoBytes getSettingsBytes() {
        // Returns ProtoBytes.EMPTY until setSettingsBytes stores another value.
        return this.settingsBytes_;
    }

    public static void setSettingsBytes(SettingsMessage3 settingsMessage3, ProtoBytes protoBytes) {
        // Stores the value it is given as is; unlike ConfigMessage4.setConfig, this setter has no
        // null check.
        settingsMessage3.settingsBytes_ = protoBytes;
    }

    public static void clearVersion(SettingsMessage3 settingsMessage3) {
        // Resets to 0, the same value a new message reads.
        settingsMessage3.version_ = 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static SettingsMessage3Builder newBuilder() {
        return (SettingsMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage3 parseFrom(ProtoBytes protoBytes, EmptyMapHolder emptyMapHolder) throws ProtoParseException {
        // The bytes are parsed against the shared default instance by the base class, and failures
        // surface as ProtoParseException.
        return (SettingsMessage3) GeneratedLiteBase.parseFrom(DEFAULT_INSTANCE, protoBytes, emptyMapHolder);
    }
}
