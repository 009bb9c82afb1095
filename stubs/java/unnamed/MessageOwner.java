/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a component that hands the text its view sends on to the screen's listener. */
package unnamed;

/** Holds the screen's listener for the text its view sends (none: the text is dropped). */
public class MessageOwner {
    public MessageSentListener messageListener;
}
