/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The message list: a reversed pager list with a banner on top (e.g. "channel frozen"). */
public class MessageRecyclerView extends FrameLayout {
    private final PagerRecyclerView recyclerView;
    private final TextView bannerView;
    private final TextView newMessageTooltip;
    /** Runs first when the scroll-to-bottom button is clicked; returning true skips the default jump. */
    public com.sendbird.uikit.interfaces.OnConsumableClickListener scrollBottomClickListener;

    public MessageRecyclerView(Context context) { this(context, null); }

    public MessageRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new PagerRecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bannerView = new TextView(context);
        bannerView.setGravity(Gravity.CENTER);
        bannerView.setVisibility(View.GONE);
        addView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        newMessageTooltip = new TextView(context);
        newMessageTooltip.setGravity(Gravity.CENTER);
        newMessageTooltip.setVisibility(View.GONE);
        addView(newMessageTooltip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public PagerRecyclerView getRecyclerView() { return recyclerView; }

    public View getBannerView() { return bannerView; }

    public void setBannerText(String text) { bannerView.setText(text); }

    /** Hides the "new messages" tooltip (the list has reached its newest message). */
    public void hideNewMessageTooltip() { newMessageTooltip.setVisibility(View.GONE); }
}
