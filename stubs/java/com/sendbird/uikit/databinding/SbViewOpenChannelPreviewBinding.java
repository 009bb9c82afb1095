/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.databinding;

import com.sendbird.uikit.internal.ui.channels.OpenChannelPreview;

/** The row of the open channel list (sb_view_open_channel_preview): the preview is its root. */
public final class SbViewOpenChannelPreviewBinding {
    public final OpenChannelPreview root;
    public final OpenChannelPreview openChannelPreview;

    public SbViewOpenChannelPreviewBinding(OpenChannelPreview root, OpenChannelPreview openChannelPreview) {
        this.root = root;
        this.openChannelPreview = openChannelPreview;
    }
}
