/*
 * Lite message that holds a Config, a BaseTask payload and an int of flags, and is built and
 * parsed through GeneratedLiteBase around one shared default instance. The static block creates
 * and registers that instance, and newBuilder, parseFrom and dynamicMethod all rely on it. The
 * static setters change the message they are given directly rather than returning a copy.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage2 extends GeneratedLiteBase implements LiteMessageContract {
    private static final unnamed.ConfigMessage2 DEFAULT_INSTANCE;
    private int flags;
    private Config config;
    /**
     * Starts as BaseTask.EMPTY rather than null.
     */
    private BaseTask payload = BaseTask.EMPTY;

    public static void setConfig(unnamed.ConfigMessage2 message, Config config) {
        // A null config is rejected with a NullPointerException before anything is stored.
        Objects.requireNonNull(config);
        message.config = config;
    }

    public static DefaultChannelAdapter newBuilder() {
        return (DefaultChannelAdapter)DEFAULT_INSTANCE.createBuilder();
    }

    public static unnamed.ConfigMessage2 parseFrom(BaseTask data, EmptyMapHolder emptyMapHolder) throws InvalidMessageException {
        // The shared default instance serves as the prototype for parsing; malformed input raises
        // InvalidMessageException.
        return (unnamed.ConfigMessage2) GeneratedLiteBase.parseFrom(DEFAULT_INSTANCE, data, emptyMapHolder);
    }

    /**
     * Never returns null: an unset config yields Config.getDefaultInstance(), so call hasConfig to
     * tell the two cases apart.
     */
    public final Config getConfig() {
        Config current = this.config;
        return current == null ? Config.getDefaultInstance() : current;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Dispatches on method minus one. Method 1 returns the byte 1, 3 builds ProtoInfo over the
        // default instance, 4 a new empty message, 5 a new builder and 6 the shared default, while
        // 2 and every other value return null.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                input = new Object[]{"", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", (Object[])input);
            case 3:
                return new unnamed.ConfigMessage2();
            case 4:
                return new DefaultChannelAdapter(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static unnamed.ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(unnamed.ConfigMessage2 message) {
        message.flags = 0;
    }

    public static void setPayload(unnamed.ConfigMessage2 message, BaseTask payload) {
        // Unlike setConfig, null is not rejected here.
        message.payload = payload;
    }

    public final boolean hasConfig() {
        boolean result;
        if (this.config != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final BaseTask getPayload() {
        return this.payload;
    }

    public final int getFlags() {
        return this.flags;
    }

    static {
        unnamed.ConfigMessage2 instance = new unnamed.ConfigMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteBase.registerDefaultInstance(unnamed.ConfigMessage2.class, instance);
    }

}
