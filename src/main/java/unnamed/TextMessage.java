/*
 * Message type with a name, an enabled flag and an item list. Its default instance is created and
 * registered with BaseMessage when the class loads. dynamicMethod answers framework requests by
 * code.
 */
package unnamed;

public final class TextMessage extends BaseMessage implements Injectable
{
  private static final TextMessage DEFAULT_INSTANCE;
  static {
    TextMessage textMessage = new TextMessage();
    DEFAULT_INSTANCE = textMessage;
    // Registration happens in the static block, so the default instance exists before any lookup
    // by class.
    BaseMessage.registerDefaultInstance(TextMessage.class, textMessage);
  }

  private int bitField0;
  private String name = "";
  private boolean enabled;
  private MessageList items = MessageArrayList.EMPTY;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1)
  {
    // The code is shifted down by one. Code 1 reaches case 0 and returns byte 1. Code 2 reaches
    // case 1 and, like any unlisted code, returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", TextItem.class, "" });
      case 3:
        return new TextMessage();
      case 4:
        return new ServiceVariantBinder(1);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getName()
  {
    return this.name;
  }

}
