/*
 * Base for message parsers; initializing this class calls ParserRegistry.register().
 */
package unnamed;

abstract public class AbstractMessageParser<MessageType extends MessageStream> implements MessageParser<MessageType> {
  static {
    ParserRegistry.register();
  }
}
