/*
 * Builds protobuf MessageInfo for generated lite message classes by asking each class's default
 * instance for it through dynamicMethod. isSupported uses the same type test that messageInfoFor
 * enforces.
 */
package unnamed;

import com.google.protobuf.MessageInfo;
import com.google.protobuf.MessageInfoFactory;
import com.google.protobuf.GeneratedMessageLite;
/**
 * Provides the {@link MessageInfo} of generated lite messages.
 */
public class MessageInfoFactory2 implements MessageInfoFactory {

  /**
   * Holds no state, so this one shared instance serves every caller.
   */
  public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2();

  @Override
  public MessageInfo messageInfoFor(Class<?> message) {
    // Classes outside GeneratedMessageLite are rejected before any reflective lookup.
    if (!GeneratedMessageLite.class.isAssignableFrom(message)) {
      throw new IllegalArgumentException("Unsupported message type: " + message.getName());
    }

    // Any failure while fetching the default instance or building the info is rethrown unchecked,
    // with the class name in the message.
    try {
      return (MessageInfo)
          GeneratedMessageLite.getDefaultInstance(message.asSubclass(GeneratedMessageLite.class))
              .dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null, null);
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + message.getName(), e);
    }
  }

  @Override
  public boolean isSupported(Class<?> message) {
    return GeneratedMessageLite.class.isAssignableFrom(message);
  }
}
