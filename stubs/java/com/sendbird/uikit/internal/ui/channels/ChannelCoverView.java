/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.channels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** A channel's or user's round cover image; keeps the URLs it was asked to show. */
public class ChannelCoverView extends FrameLayout {
    private final ImageView image;
    private final List<String> imageUrls = new ArrayList<>();

    public ChannelCoverView(Context context) { this(context, null); }

    public ChannelCoverView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ChannelCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() { return image; }

    public List<String> getImageUrls() { return new ArrayList<>(imageUrls); }

    public void loadImages(List<String> urls) {
        imageUrls.clear();
        if (urls != null) imageUrls.addAll(urls);
    }

    public void loadImage(String url) {
        imageUrls.clear();
        if (url != null) imageUrls.add(url);
    }
}
