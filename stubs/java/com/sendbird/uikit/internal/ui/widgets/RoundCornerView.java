/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** An image clipped to rounded corners. */
public class RoundCornerView extends FrameLayout {
    private final ImageView content;
    private float radius;

    public RoundCornerView(Context context) { this(context, null); }

    public RoundCornerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RoundCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        content = new ImageView(context);
        content.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public ImageView getContent() { return content; }

    public void setRadius(float radius) { this.radius = radius; invalidateOutline(); }
}
