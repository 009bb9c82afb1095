/*
 * Protobuf-lite style message holding three mode fields as raw ints. Static helpers write them,
 * and the getters map each raw value to a returned code, giving 1 for values they do not
 * recognise. One default instance is created and registered at class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
public final class FlagsSettings extends GeneratedLiteBase implements MessageLiteOrBuilder {
    private static final FlagsSettings DEFAULT_INSTANCE;
    private int modeA;
    private int modeB;
    private int modeC;

    static {
        FlagsSettings instance = new FlagsSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteBase.registerDefaultInstance(FlagsSettings.class, instance);
    }

    public static void clearModeB(FlagsSettings instance) {
        // Writes raw 1, which getModeB reports as 3.
        instance.modeB = 1;
    }

    public static void setModeA(FlagsSettings instance) {
        instance.modeA = 1;
    }

    public static void setModeC(FlagsSettings instance, int value) {
        // Stores value minus 2, so getModeC reads back the same number for inputs 2 through 5. For
        // example, setModeC(x, 4) stores 2 and getModeC returns 4.
        instance.modeC = value - 2;
    }

    public static FlagsSettingsBuilder newBuilder() {
        return (FlagsSettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {"", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new FlagsSettings();
            case 5:
                return new FlagsSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FlagsSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Raw 0 maps to 2, raw 1 maps to 3 and anything else maps to 1; getModeB uses the same
     * mapping.
     */
    public final int getModeA() {
        int modeA = this.modeA;
        int mode;
        if (modeA == 0) {
            mode = 2;
        } else if (modeA != 1) {
            mode = 0;
        } else {
            mode = 3;
        }
        return mode == 0 ? 1 : mode;
    }

    public final int getModeB() {
        int modeB = this.modeB;
        int mode;
        if (modeB == 0) {
            mode = 2;
        } else if (modeB != 1) {
            mode = 0;
        } else {
            mode = 3;
        }
        return mode == 0 ? 1 : mode;
    }

    /**
     * Raw 0 through 3 map to 2 through 5, so raw 0 gives 2 and raw 3 gives 5; any other raw value
     * gives 1.
     */
    public final int getModeC() {
        int modeC = this.modeC;
        int mode = 3;
        if (modeC != 0) {
            if (modeC != 1) {
                if (modeC != 2) {
                    if (modeC != 3) {
                        mode = 0;
                    } else {
                        mode = 5;
                    }
                } else {
                    mode = 4;
                }
            }
        } else {
            mode = 2;
        }
        return mode == 0 ? 1 : mode;
    }
}
