/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** One of the kit's channel screens, opened for the channel named under KEY_CHANNEL_URL. */
public class OpenChannelOperatorListActivity extends AppCompatActivity {
    public static Intent newIntent(Context context, String channelUrl) {
        Intent intent = new Intent(context, OpenChannelOperatorListActivity.class);
        intent.putExtra(ChannelActivity.KEY_CHANNEL_URL, channelUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(ChannelActivity.KEY_CHANNEL_URL));
        setContentView(title);
    }
}
