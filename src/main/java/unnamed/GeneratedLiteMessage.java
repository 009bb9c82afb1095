/*
 * Declares a lite protobuf-style message whose behaviour is reached through dynamicMethod, which
 * maps an operation ordinal to a result: a constant byte, the field schema, a new message, a new
 * builder or the shared default instance. The static block builds that default instance and
 * registers it under this class.
 */
package unnamed;

@Deprecated
public  final class GeneratedLiteMessage extends
        GeneratedLiteBase implements
        GeneratedLiteMessageOrBuilder {

  public static final int TEXT_FIELD_NUMBER;
  // Field names are resolved reflectively by the message schema.
  private String zze = "";

  private ProtoFieldList zzf = IntProtoList.EMPTY_LIST;

  // Dispatches the message operations by their ordinal.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Subtracting one makes ordinal 1 land on case 0, ordinal 3 on case 2 and so on. Ordinal 2 and
    // any ordinal not listed fall to default and get null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            RepeatedItemMessage.class,
          };
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new GeneratedLiteMessage();
      }
      case 4: {
        return new GeneratedLiteMessageBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }


  private static final GeneratedLiteMessage DEFAULT_INSTANCE;
  public static GeneratedLiteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // DEFAULT_INSTANCE is assigned before registerDefaultInstance runs, so getDefaultInstance
    // never returns null once the class is initialized.
    TEXT_FIELD_NUMBER = 0;
    GeneratedLiteMessage defaultInstance = new GeneratedLiteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(GeneratedLiteMessage.class, defaultInstance);
  }
}
