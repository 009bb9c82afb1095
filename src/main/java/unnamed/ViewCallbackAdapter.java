/*
 * Forwards four kinds of UI callbacks to listeners held by a single target object, casting the
 * target to the type each callback expects. An event is dropped when the target's listener is
 * null. Only callbacks matching the target's real type can be used; any other cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class ViewCallbackAdapter implements MessageSentListener, TextChangeCallback, MessageActionClickListener, OnItemClickListener {
    public final Object target;

    public ViewCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onMessage(String message) {
        MessageSentListener listener = ((MessageOwner) this.target).messageListener;
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ClickOwner owner = (ClickOwner) this.target;
        // The item must be a User2, or this cast throws before the listener is reached.
        User2 user = (User2) item;
        OnItemClickListener clickListener = owner.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(view, position, user);
        }
    }

    @Override
    public void onActionClick(View view, String actionType, int position, Object item) {
        MessageListController owner = (MessageListController) this.target;
        BaseMessage message = (BaseMessage) item;
        Objects.requireNonNull(owner);
        // Switches on hashCode and then confirms with equals to rule out collisions. "Chat" goes
        // to the owner's dataSource listener, "Profile" goes to its dataProvider listener, and any
        // other action type is ignored.
        switch (actionType.hashCode()) {
            case 2099064:
                if (actionType.equals("Chat")) {
                    MessageItemListener<BaseMessage> chatListener = owner.dataSource;
                    if (chatListener != null) {
                        chatListener.onClick(view, position, message);
                    }
                }
                return;
            case 1355227529:
                if (actionType.equals("Profile")) {
                    MessageItemListener<BaseMessage> profileListener = owner.dataProvider;
                    if (profileListener != null) {
                        profileListener.onClick(view, position, message);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        TextChangeCallback leftAction = ((InputBarConfig) this.target).leftAction;
        if (leftAction != null) {
            leftAction.onTextChanged(text, start, lengthBefore, lengthAfter);
        }
    }
}
