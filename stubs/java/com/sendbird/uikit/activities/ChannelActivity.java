/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sendbird.uikit.internal.ui.components.HeaderView;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.MessageInputView;

/**
 * The screen of one group channel: header, message list and composer. The channel is named by the
 * URL under KEY_CHANNEL_URL; subclasses (the app's own channel screen) extend it.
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
    }
}
