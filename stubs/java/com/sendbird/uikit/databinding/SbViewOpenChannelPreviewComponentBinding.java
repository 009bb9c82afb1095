/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** The views inside an open channel preview: cover (or its default), title, participant count and frozen mark. */
public final class SbViewOpenChannelPreviewComponentBinding {
    public final View root;
    public final ImageView coverImage;
    public final View defaultCover;
    public final TextView title;
    public final TextView participants;
    public final AppCompatImageView frozenIcon;

    public SbViewOpenChannelPreviewComponentBinding(View root, ImageView coverImage, View defaultCover, TextView title, TextView participants, AppCompatImageView frozenIcon) {
        this.root = root;
        this.coverImage = coverImage;
        this.defaultCover = defaultCover;
        this.title = title;
        this.participants = participants;
        this.frozenIcon = frozenIcon;
    }
}
