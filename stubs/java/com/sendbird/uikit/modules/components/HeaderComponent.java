/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.uikit.internal.ui.components.HeaderView;

/**
 * A kit screen's header: a title between a left (back) and a right button. Its params come from
 * the screen's arguments (KEY_HEADER_TITLE, KEY_USE_HEADER_LEFT_BUTTON, KEY_USE_HEADER_RIGHT_BUTTON);
 * a button's click goes to the listener set for it.
 */
public class HeaderComponent {
    protected final Params params;
    protected View headerView;
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    public HeaderComponent() {
        this(new Params());
    }

    protected HeaderComponent(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    public View getRootView() {
        return headerView;
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        this.leftButtonClickListener = listener;
    }

    public void setOnRightButtonClickListener(View.OnClickListener listener) {
        this.rightButtonClickListener = listener;
    }

    /** The left button's listener (null: the button does nothing); the same as setOnLeftButtonClickListener. */
    public View.OnClickListener getLeftButtonClickListener() {
        return leftButtonClickListener;
    }

    public void setLeftButtonClickListener(View.OnClickListener listener) {
        setOnLeftButtonClickListener(listener);
    }

    /** The right button's listener (null: the button does nothing); the same as setOnRightButtonClickListener. */
    public View.OnClickListener getRightButtonClickListener() {
        return rightButtonClickListener;
    }

    public void setRightButtonClickListener(View.OnClickListener listener) {
        setOnRightButtonClickListener(listener);
    }

    protected void onLeftButtonClicked(View view) {
        if (leftButtonClickListener != null) {
            leftButtonClickListener.onClick(view);
        }
    }

    protected void onRightButtonClicked(View view) {
        if (rightButtonClickListener != null) {
            rightButtonClickListener.onClick(view);
        }
    }

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        if (args != null) {
            params.apply(context, args);
        }
        HeaderView header = new HeaderView(context);
        if (params.title != null) {
            header.getTitleTextView().setText(params.title);
        }
        header.getLeftButton().setVisibility(params.useLeftButton ? View.VISIBLE : View.GONE);
        header.getRightButton().setVisibility(params.useRightButton ? View.VISIBLE : View.GONE);
        if (params.leftButtonIcon != null) {
            header.setLeftButtonImageDrawable(params.leftButtonIcon);
        }
        if (params.rightButtonIcon != null) {
            header.setRightButtonImageDrawable(params.rightButtonIcon);
        }
        header.getLeftButton().setOnClickListener(this::onLeftButtonClicked);
        header.getRightButton().setOnClickListener(this::onRightButtonClicked);
        this.headerView = header;
        return header;
    }

    /** What the header shows; null leaves the screen's own default. */
    public static class Params {
        public String title;
        public boolean useLeftButton = true;
        public boolean useRightButton = true;
        public Drawable leftButtonIcon;
        public Drawable rightButtonIcon;

        /** Reads the header keys present in the arguments; absent keys keep the current values. */
        public Params apply(Context context, Bundle args) {
            if (args.containsKey("KEY_HEADER_TITLE")) {
                title = args.getString("KEY_HEADER_TITLE");
            }
            if (args.containsKey("KEY_USE_HEADER_LEFT_BUTTON")) {
                useLeftButton = args.getBoolean("KEY_USE_HEADER_LEFT_BUTTON");
            }
            if (args.containsKey("KEY_USE_HEADER_RIGHT_BUTTON")) {
                useRightButton = args.getBoolean("KEY_USE_HEADER_RIGHT_BUTTON");
            }
            return this;
        }
    }
}
