/*
 * Holds two sub-messages, an inner ProtoRequest and an outer ConfigMessage, in a message class
 * built on GeneratedLiteBase. One shared DEFAULT_INSTANCE is registered with the base when the
 * class loads, and it backs parsing, builder creation and the default handed out by dynamicMethod.
 * Fields change only through the static setters, which reject null. The getters substitute each
 * type's default instance while a field is still unset.
 */
package unnamed;

import java.util.Objects;

public final class CacheConfig extends GeneratedLiteBase implements ProtoMessage {

    private static final CacheConfig DEFAULT_INSTANCE = new CacheConfig();
    private ProtoRequest innerConfig;
    private ConfigMessage outerConfig;

    static {
        // Registration runs once at class load, so DEFAULT_INSTANCE is known to the base before
        // parseFrom or newBuilder can use it.
        GeneratedLiteBase.registerDefault(CacheConfig.class, DEFAULT_INSTANCE);
    }

    public static CacheConfig parseFrom(BaseTask input, EmptyMapHolder extensionRegistry) throws ProtoParseException {
        return (CacheConfig) GeneratedLiteBase.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The setter is static and takes its target explicitly; a null protoRequest throws
     * NullPointerException before the field is touched, so the old value stays.
     */
    public static void setInnerConfig(CacheConfig cacheConfig, ProtoRequest protoRequest) {
        Objects.requireNonNull(protoRequest);
        cacheConfig.innerConfig = protoRequest;
    }

    public static void setOuterConfig(CacheConfig cacheConfig, ConfigMessage outerConfig) {
        Objects.requireNonNull(outerConfig);
        cacheConfig.outerConfig = outerConfig;
    }

    public static SettingsModelHolder newBuilder() {
        return (SettingsModelHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ProtoRequest getInnerConfig() {
        return this.innerConfig == null ? ProtoRequest.defaultInstance() : this.innerConfig;
    }

    @Override
    public final Object dynamicMethod(int method, Object objA, Object objB) {
        // The selector is shifted down by one: 1 yields the byte 1, 4 a fresh empty CacheConfig, 5
        // a new builder, and 6 the shared default; 2, 7 and anything outside 1 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CacheConfig();
            case 4:
                return new SettingsModelHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return null;
            default:
                return null;
        }
    }

    public final ConfigMessage getOuterConfig() {
        return this.outerConfig == null ? ConfigMessage.defaultInstance() : this.outerConfig;
    }

    public static CacheConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
