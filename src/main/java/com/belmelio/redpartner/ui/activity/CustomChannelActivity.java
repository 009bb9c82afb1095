package com.belmelio.redpartner.ui.activity;

import com.sendbird.uikit.activities.ChannelActivity;

/**
 * The guest chat of one booking: the kit's channel screen, opened with
 * ChannelActivity.newIntent(context, CustomChannelActivity.class, url) and the channel URL also
 * under "channel_url".
 */
public class CustomChannelActivity extends ChannelActivity {

    @Override
    public String getChannelUrl() {
        String url = getIntent() == null ? null : getIntent().getStringExtra("channel_url");
        return url == null || url.isEmpty() ? super.getChannelUrl() : url;
    }
}
