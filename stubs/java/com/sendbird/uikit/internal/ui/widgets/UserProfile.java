/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.User2;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

/** A user's profile card: picture, nickname, id, and a button that starts a chat with them. */
public class UserProfile extends LinearLayout {
    private final ChannelCoverView profile;
    private final TextView nickname;
    private final TextView userId;
    private final Button chatButton;
    /** Told when the card's chat button is clicked, with the user the card shows. */
    public OnItemClickListener<User2> itemClickListener;
    private User2 user;

    public UserProfile(Context context) { this(context, null); }

    public UserProfile(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public UserProfile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        profile = new ChannelCoverView(context);
        nickname = new TextView(context);
        userId = new TextView(context);
        chatButton = new Button(context);
        addView(profile);
        addView(nickname);
        addView(userId);
        addView(chatButton);
        chatButton.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, 0, user);
        });
    }

    public ChannelCoverView getProfileView() { return profile; }

    public TextView getNicknameView() { return nickname; }

    public TextView getUserIdView() { return userId; }

    /** The button that opens a chat with the shown user. */
    public Button getChatButton() { return chatButton; }

    /** The user the card shows (the chat SDK's user), handed to the click listener. */
    public void setUser(User2 user) { this.user = user; }

    public void setUseChannelCreateButton(boolean use) { chatButton.setVisibility(use ? View.VISIBLE : View.GONE); }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(OnItemClickListener<?> listener) { itemClickListener = (OnItemClickListener<User2>) listener; }
}
