/*
 * Protobuf-lite style message holding a metadata part, a config part and a kind number, with one
 * shared default instance registered when the class loads. Static setters write the fields of a
 * given message, and getters substitute the type's default instance for an unset part. The kind is
 * stored shifted down by two and shifted back on read.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

public final class ConfigMessage extends GeneratedLiteBase implements MessageLiteOrBuilder {
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  private MetadataType metadata;
  private ConfigType config;
  private int kindValue;

  static {
    // Registers the shared default under this class once, at class load, before any builder is
    // created from it.
    GeneratedLiteBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  public static void setConfig(ConfigMessage message, ConfigType value) {
    Objects.requireNonNull(value);
    message.config = value;
  }

  public static void setKind(ConfigMessage message, int kind) {
    // Kind 1 is rejected; other kinds are stored minus two, so kind 2 is stored as 0 and kind 5 as
    // 3, and getKind reverses this.
    if (kind == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    message.kindValue = kind - 2;
  }

  public static void setMetadata(ConfigMessage message, MetadataType value) {
    Objects.requireNonNull(value);
    message.metadata = value;
  }

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final MetadataType getMetadata() {
    // Falls back to the default MetadataType instance while the field is unset; setMetadata
    // refuses null, so the field is only ever null before it is first set.
    return metadata == null ? MetadataType.getDefaultInstance() : metadata;
  }

  // Answers the generated-message operations, selected by number.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The switch is offset by one: method 1 returns byte 1, 3 the message info, 4 a new message, 5
    // a new builder and 6 the shared default, while 2 and any other number return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final ConfigType getConfig() {
    // Falls back to the default ConfigType instance while the field is unset.
    return config == null ? ConfigType.getDefaultInstance() : config;
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage getInstance() {
    // Returns the same shared default as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

  // Maps the stored value back to its enum number; unknown values give 1.
  public final int getKind() {
    int kind;
    // Stored values 0 to 3 map to kinds 2 to 5, reversing setKind, so a stored 1 gives kind 3.
    switch (kindValue) {
      case 0:
        kind = 2;
        break;
      case 1:
        kind = 3;
        break;
      case 2:
        kind = 4;
        break;
      case 3:
        kind = 5;
        break;
      default:
        kind = 0;
    }
    return kind == 0 ? 1 : kind;
  }
}
