/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.internal.ui.components.HeaderView;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseChannel;
import unnamed.BaseMessage;
import unnamed.ChannelEventHandler2;
import unnamed.GroupChannel;
import unnamed.MessageListParams;
import unnamed.MiscUtils;
import unnamed.SendbirdChat;

/**
 * The screen of one group channel: header, message list and composer. The channel is named by the
 * URL under KEY_CHANNEL_URL; subclasses (the app's own channel screen) extend it. On resume it
 * connects the kit's user, fetches the channel and its latest messages and listens for the
 * channel's new messages; the send button sends the composer's text (nothing when it is empty,
 * as the kit's send click checks).
 */
public class ChannelActivity extends AppCompatActivity {
    public static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";

    protected HeaderView headerView;
    protected MessageRecyclerView messageListView;
    protected MessageInputView messageInputView;

    public static Intent newIntent(Context context, String channelUrl) {
        return newIntent(context, ChannelActivity.class, channelUrl);
    }

    public static Intent newIntent(Context context, Class<? extends ChannelActivity> cls, String channelUrl) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_CHANNEL_URL, channelUrl);
        return intent;
    }

    public String getChannelUrl() {
        String url = getIntent() == null ? null : getIntent().getStringExtra(KEY_CHANNEL_URL);
        return url == null ? "" : url;
    }

    /**
     * This builds a bare header, text list and composer in code, while the kit's ChannelActivity
     * hosts a ChannelFragment that draws the channel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new HeaderView(this);
        headerView.getTitleTextView().setText(getChannelUrl());
        headerView.setOnLeftButtonClickListener(v -> finish());
        messageListView = new MessageRecyclerView(this);
        messageInputView = new MessageInputView(this);
        root.addView(headerView);
        root.addView(messageListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(messageInputView);
        setContentView(root);
        messageListView.getRecyclerView().setAdapter(adapter);
        messageInputView.getSendButton().setOnClickListener(v -> sendMessage());
    }

    /** The channel once fetched; null before. */
    protected GroupChannel channel;
    private final MessageAdapter adapter = new MessageAdapter();
    private final String handlerId = "CHANNEL_ACTIVITY_" + System.identityHashCode(this);

    @Override
    protected void onResume() {
        super.onResume();
        SendbirdChat.addChannelHandler(handlerId, new ChannelEventHandler2() {
            @Override
            public void onMessageReceived(BaseChannel from, BaseMessage message) {
                if (from.url.equals(getChannelUrl())) {
                    runOnUiThread(() -> adapter.add(message));
                }
            }
        });
        BaseViewModel.Connector connector = BaseViewModel.connector;
        if (connector == null) {
            return;
        }
        connector.connect((user, e) -> {
            if (user == null) {
                return;
            }
            GroupChannel.getChannel(getChannelUrl(), (loaded, error) -> {
                if (loaded == null || isFinishing()) {
                    return;
                }
                channel = loaded;
                headerView.getTitleTextView().setText(loaded.getName());
                // This fetches one page of messages once, with default params, while the kit's
                // channel screen loads further pages as the list is scrolled.
                loaded.getMessageList(Long.MAX_VALUE, new MessageListParams(), (messages, error2) -> {
                    if (messages != null) {
                        runOnUiThread(() -> adapter.replace(messages));
                    }
                });
            });
        });
    }

    @Override
    protected void onPause() {
        SendbirdChat.removeChannelHandler(handlerId);
        super.onPause();
    }

    /** Sends the composer's text as a user message; an empty composer sends nothing. */
    protected void sendMessage() {
        CharSequence text = messageInputView.getInputEditText().getText();
        if (channel == null || MiscUtils.isNullOrEmpty(text)) {
            return;
        }
        channel.sendUserMessage(new com.sendbird.android.params.UserMessageCreateParams(text.toString()),
                (unnamed.MessageCallback3) (message, e) -> {
                    if (message != null && e == null) {
                        runOnUiThread(() -> adapter.add(message));
                    }
                });
        messageInputView.getInputEditText().setText("");
    }

    /** The messages, newest first (the list is reversed: the newest shows at the bottom). */
    private static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BaseMessage> messages = new ArrayList<>();

        void replace(List<BaseMessage> oldestFirst) {
            messages.clear();
            for (BaseMessage m : oldestFirst) {
                messages.add(0, m);
            }
            notifyDataSetChanged();
        }

        void add(BaseMessage message) {
            for (BaseMessage m : messages) {
                if (m.messageId == message.messageId) {
                    return;
                }
            }
            messages.add(0, message);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView of the message's text, without the sender, time or
            // bubble the kit draws for a message.
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(messages.get(position).getMessage());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
