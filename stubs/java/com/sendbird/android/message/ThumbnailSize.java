package com.sendbird.android.message;

/**
 * Stand-in for the chat SDK's thumbnail size (the SDK is not served): the largest width and height
 * of a thumbnail the server makes for an uploaded file.
 */
public final class ThumbnailSize {
    private final int maxWidth;
    private final int maxHeight;

    public ThumbnailSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
