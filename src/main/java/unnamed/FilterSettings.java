/*
 * A lite message holding a config message and three ints: index, mode and stage. Writes go only
 * through static setters that take the target instance. Reads go through instance getters that
 * turn stored numbers into enum-style values and supply defaults when nothing was set. One default
 * instance is created and registered when the class loads. performMethod hands that instance,
 * fresh instances, builders and schema info to the message runtime.
 */
package unnamed;

import java.util.Objects;

public final class FilterSettings extends GeneratedLiteBase implements LiteMessage {

    private static final FilterSettings instance;
    private SettingsMessage config;
    private int index;
    private int mode;
    private int stage;

    static {
        FilterSettings filterSettings = new FilterSettings();
        instance = filterSettings;
        // Registration runs inside the static initializer, so the default instance exists before
        // newBuilder or getDefaultInstance can be called.
        registerDefaultInstance(FilterSettings.class, filterSettings);
    }

    public static void setActive(FilterSettings filterSettings) {
        // A stored 1 reads back through getStage as 3.
        filterSettings.stage = 1;
    }

    public static void setMode(FilterSettings filterSettings, int i) {
        // Mode is stored as the number ModeCodes gives for the value, and getMode converts it
        // back.
        filterSettings.mode = ModeCodes.toNumber(i);
    }

    public static TaskOptions newBuilder() {
        return (TaskOptions) instance.createBuilder();
    }

    public static void setConfig(FilterSettings filterSettings, SettingsMessage settingsMessage) {
        // A null config is rejected with NullPointerException, so hasConfig turns true only after
        // a real message is set.
        Objects.requireNonNull(settingsMessage);
        filterSettings.config = settingsMessage;
    }

    public static void setIndex(FilterSettings filterSettings, int i) {
        filterSettings.index = i;
    }

    public static FilterSettings getDefaultInstance() {
        return instance;
    }

    @Override
    public final Object performMethod(int i, Object obj, Object obj2) {
        // The runtime's operation code is shifted down by one: code 1 returns the initialized flag
        // 1, 3 returns schema info, 4 a new empty message, 5 a builder and 6 the shared default.
        // Every other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            FilterSettings filterSettings = instance;
            return new ProtoInfo(filterSettings, "", objArr);
        } else if (i2 == 3) {
            return new FilterSettings();
        } else {
            if (i2 == 4) {
                return new TaskOptions(null);
            }
            if (i2 == 5) {
                return instance;
            }
            return null;
        }
    }

    public final SettingsMessage getConfig() {
        SettingsMessage settingsMessage = this.config;
        // The getter never returns null: an unset config reads as SettingsMessage's default
        // instance, and hasConfig tells the two cases apart.
        return settingsMessage == null ? SettingsMessage.getDefaultInstance() : settingsMessage;
    }

    // Maps the stored stage number to its enum value; unknown numbers become 1.
    public final int getStage() {
        int result;
        switch (this.stage) {
            case 0:
                result = 2;
                break;
            case 1:
                result = 3;
                break;
            case 2:
                result = 4;
                break;
            case 3:
                result = 5;
                break;
            default:
                result = 0;
                break;
        }
        return result == 0 ? 1 : result;
    }

    public final boolean hasConfig() {
        return config != null;
    }

    public final int getMode() {
        int value = ModeCodes.fromNumber(mode);
        // When ModeCodes maps the stored number to 0, the getter returns 1 instead, so callers
        // never see 0.
        return value == 0 ? 1 : value;
    }

    public final int getIndex() {
        return index;
    }
}
