/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the text listener of its search and input components. */
package unnamed;

/** Told the text the user entered (a search keyword or a message) once it is sent. */
public interface MessageSentListener {
    void onMessage(String message);
}
