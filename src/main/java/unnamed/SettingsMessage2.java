/*
 * Protocol-buffer lite message with one options field. Its default instance is made and registered
 * when the class loads; parseFrom and newBuilder both start from that instance. The runtime
 * reaches dynamicMethod with a numeric code to get new instances, builders, message info or the
 * default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import java.util.Objects;

public final class SettingsMessage2 extends GeneratedLiteBase implements MessageLiteOrBuilder {

    private static final SettingsMessage2 DEFAULT_INSTANCE;

    /**
     * Null while unset; getOptions then returns the default FlagsSettings, so callers never see
     * null.
     */
    private FlagsSettings options;

    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 parseFrom(ByteString data, EmptyMapHolder extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsMessage2) parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setOptions(SettingsMessage2 $this, FlagsSettings value) {
        // A null value throws NullPointerException instead of clearing the field.
        Objects.requireNonNull(value);
        $this.options = value;
    }

    public static SettingsMessage2Builder newBuilder() {
        Object obj = DEFAULT_INSTANCE.createBuilder();
        return (SettingsMessage2Builder) obj;
    }

    @Override
    public final Object dynamicMethod(int method, Object p1, Object p2) {
        // Cases are keyed on method minus one: method 4 reaches case 3 and builds a new instance;
        // any code without a case returns null.
        switch (method - 1) {
            case 3: // new mutable instance
                return new SettingsMessage2();
            case 4: // new builder
                return new SettingsMessage2Builder(null);
            case 2: // message info
                Object[] objectArray = new Object[] { "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 0: // memoized is-initialized state
                // Returning 1 always reports the message as initialized.
                return (byte) 1;
        }
        return null;
    }

    public final FlagsSettings getOptions() {
        FlagsSettings flagsSettings = this.options;
        return flagsSettings == null ? FlagsSettings.getDefaultInstance() : flagsSettings;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
