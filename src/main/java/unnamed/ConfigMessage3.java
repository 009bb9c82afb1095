/*
 * Holds a configuration record with an integer count, a boolean flag and two nested
 * ConfigValueMessage values, and records in a bit mask which of them were explicitly set. Each
 * static setter sets its field's bit in bitFields and stores the value, and the has-methods test
 * those same bits, so a count of 0 or a flag of false still reads as present once set. One default
 * instance is built and registered with ProtoMessageBase at class load, and dynamicMethod returns
 * it, new instances, builders or message info by operation index.
 */
package unnamed;

public final class ConfigMessage3 extends ProtoMessageBase implements Injectable {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    /**
     * Presence mask: 1 for count, 2 for primaryValue, 4 for secondaryValue, 8 for flag; this class
     * only ORs bits in and never clears them.
     */
    private int bitFields;
    private int count;
    private boolean flag;
    private ConfigValueMessage primaryValue;
    private ConfigValueMessage secondaryValue;

    public final int getCount() {
        return this.count;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final ConfigValueMessage getPrimaryValue() {
        // An unset nested field is stored as null and read back as the shared ConfigValueMessage
        // default.
        ConfigValueMessage value = this.primaryValue;
        return value == null ? ConfigValueMessage.getDefaultInstance() : value;
    }

    public final ConfigValueMessage getSecondaryValue() {
        ConfigValueMessage value = this.secondaryValue;
        return value == null ? ConfigValueMessage.getDefaultInstance() : value;
    }

    public final boolean hasCount() {
        return (this.bitFields & 1) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitFields & 8) != 0;
    }

    public final boolean hasSecondaryValue() {
        return (this.bitFields & 4) != 0;
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is in place before
        // getDefaultInstance or newBuilder reads it.
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage3.class, instance);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke == 1) {
            return (byte) 1;
        } else if (methodToInvoke == 3) {
            Object[] objects = {"", "", "", "", ""};
            return new RawMessageInfo(ConfigMessage3.DEFAULT_INSTANCE, "", objects);
        } else if (methodToInvoke == 4) {
            return new ConfigMessage3();
        } else {
            if (methodToInvoke == 5) {
                return new ConfigMessage3Builder(null);
            }
            if (methodToInvoke != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCount(ConfigMessage3 message, int i) {
        message.bitFields |= 1;
        message.count = i;
    }

    public static void setFlag(ConfigMessage3 message, boolean z) {
        message.bitFields |= 8;
        message.flag = z;
    }

    public static void setPrimaryValue(ConfigMessage3 message, ConfigValueMessage value) {
        message.primaryValue = value;
        message.bitFields |= 2;
    }

    public static void setSecondaryValue(ConfigMessage3 message, ConfigValueMessage value) {
        message.secondaryValue = value;
        message.bitFields |= 4;
    }
}
