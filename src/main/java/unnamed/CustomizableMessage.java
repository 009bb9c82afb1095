/*
 * Wraps a message as a derived message in the same channel. Its text is the formatted creation
 * date, and its type is the original type with the creation time appended.
 */
package unnamed;

public class CustomizableMessage extends BaseMessage {
  public final BaseMessage original;

  public CustomizableMessage(
      BaseMessage original) {
    // Example: messageId 10 and createdAt 500 give id 510 and createdAt 499, so the type ends in
    // 499.
    super(requireChannelUrl(original.channelUrl),
        original.messageId + original.createdAt,
        original.createdAt - 1);
    this.original = original;
  }

  // checks the channel URL before it is passed to the super constructor
  private static String requireChannelUrl(String s) {
    Intrinsics.requireNonNullParam(s, "channelUrl");
    return s;
  }

  @Override
  public String getMessage() {
    return CommonUtils.formatDate(createdAt);
  }

  @Override
  public String getMessageType() {
    return original.getMessageType() + createdAt;
  }

  @Override
  public String toString() {
    return new StringBuilder("CustomizableMessage{messageId=").append(messageId).append(", channelUrl='")
            .append(channelUrl).append("', createdAt=").append(createdAt).append(", requestId='")
            .append(getMessageType()).append("'}").toString();
  }
}
