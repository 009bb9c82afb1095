/* Stand-in for the chat UI kit's OnItemClickListener<T> (com.sendbird.uikit.interfaces), which is not served: the message list component's listener fields (MessageListController.dataSource / dataProvider). */
package unnamed;

/** A message row listener as the list component holds it; ViewCallbackAdapter calls it as a MessageItemListener. */
public interface ItemEventListener<T> extends MessageItemListener<T> {
}
