/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.channels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sendbird.uikit.databinding.SbViewOpenChannelPreviewComponentBinding;

/** One open channel in the open channel list: cover, title, participant count and frozen mark. */
public class OpenChannelPreview extends FrameLayout {
    private final SbViewOpenChannelPreviewComponentBinding binding;

    public OpenChannelPreview(Context context) { this(context, null); }

    public OpenChannelPreview(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Builds plain, unstyled views in code and ignores the style attributes, unlike the kit, which
     * inflates its own preview layout and styles it from them.
     */
    public OpenChannelPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout cover = new FrameLayout(context);
        ImageView coverImage = new ImageView(context);
        View defaultCover = new View(context);
        cover.addView(coverImage);
        cover.addView(defaultCover);
        TextView title = new TextView(context);
        TextView participants = new TextView(context);
        AppCompatImageView frozenIcon = new AppCompatImageView(context);
        frozenIcon.setVisibility(GONE);
        row.addView(cover);
        row.addView(title);
        row.addView(participants);
        row.addView(frozenIcon);
        addView(row);
        binding = new SbViewOpenChannelPreviewComponentBinding(row, coverImage, defaultCover, title, participants, frozenIcon);
    }

    public SbViewOpenChannelPreviewComponentBinding getBinding() { return binding; }
}
