/*
 * A generated message holding one field, config_, of type ConfigMessage. A single shared default
 * instance is registered with the base class in the static block. The base class's builder and
 * parsing go through dynamicMethod and this instance. The static setter writes the field directly.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage4 extends GeneratedLiteBase implements LiteMessageOrBuilder {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private ConfigMessage config_;

    static {
        // The default is registered before any other use, because newBuilder and parseFrom both
        // start from it.
        ConfigMessage4 defaultInstance = new ConfigMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteBase.registerDefaultInstance(ConfigMessage4.class, defaultInstance);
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
                Object[] objArr = {""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Never returns null: an unset field reads as ConfigMessage's default instance.
     */
    public final ConfigMessage getConfig() {
        ConfigMessage configMessage = this.config_;
        return configMessage == null ? ConfigMessage.getDefaultInstance() : configMessage;
    }

    public static void setConfig(ConfigMessage4 configMessage4, ConfigMessage configMessage) {
        // A null config throws NullPointerException before the field is changed.
        Objects.requireNonNull(configMessage);
        configMessage4.config_ = configMessage;
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The bytes are parsed against the shared default instance by the base class, and failures
     * surface as ProtoParseException.
     */
    public static ConfigMessage4 parseFrom(ProtoBytes protoBytes, EmptyMapHolder emptyMapHolder) throws ProtoParseException {
        return (ConfigMessage4) GeneratedLiteBase.parseFrom(DEFAULT_INSTANCE, protoBytes, emptyMapHolder);
    }
}
