/*
 * Holds a protobuf-lite message with two integer fields, a limit and a state. The state is stored
 * in the form produced by ProtoStates.fromNumber and read back through ProtoStates.toNumber. A
 * single default instance is created and registered when the class loads, and newBuilder and
 * dynamicMethod both hand out objects derived from it or new ones of this type.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
public final class ProtoSettings extends GeneratedLiteBase implements MessageLiteOrBuilder {
    private int limit;
    private int state;
    private static final ProtoSettings DEFAULT_INSTANCE;

    public final int getLimit() {
        return this.limit;
    }

    public final int getState() {
        int res;
        res = ProtoStates.toNumber(this.state);
        // A converted value of 0 is reported as 1, so getState never returns 0.
        if (res == 0) {
            return 1;
        }

        return res;
    }

    /**
     * Both setters write straight into the given instance rather than into this one.
     */
    public static void setLimit(ProtoSettings settings, int limit) {

        settings.limit = limit;
    }

    public static void setState(ProtoSettings settings, int state) {

        // The stored value is the ProtoStates form of the number, which getState converts back.
        settings.state = ProtoStates.fromNumber(state);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        // Dispatch on the generated-message operation code
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = new Object[]{"", ""};
                ProtoSettings defaultInstance = DEFAULT_INSTANCE;

                return new ProtoInfo(defaultInstance, "", objects);
            case 4:
                return new ProtoSettings();
            case 5:
                return new ProtoSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }

        // Any operation code not listed above returns null.
        return null;
    }

    static {
        ProtoSettings instance = new ProtoSettings();
        DEFAULT_INSTANCE = instance;
        // This runs once at class load, so the default instance exists before getDefaultInstance
        // or newBuilder can be called.
        GeneratedLiteBase.registerDefaultInstance(ProtoSettings.class, instance);
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSettings getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

}
