/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

/**
 * A member suggested while typing a mention: picture, name and description. binding holds its
 * views; nicknameAppearance / emptyNicknameAppearance are the text appearances (style resources, 0
 * = the theme's) of a member's nickname and of a member who has none.
 */
public class SuggestedMentionPreview extends LinearLayout {
    /** The row's views. */
    public static final class Binding {
        public final AppCompatTextView tvNickname;
        public final TextView tvDescription;
        public final ImageView ivProfile;

        Binding(AppCompatTextView tvNickname, TextView tvDescription, ImageView ivProfile) {
            this.tvNickname = tvNickname;
            this.tvDescription = tvDescription;
            this.ivProfile = ivProfile;
        }
    }

    private final ChannelCoverView profile;
    private final AppCompatTextView name;
    private final TextView description;
    public final Binding binding;
    public int nicknameAppearance;
    public int emptyNicknameAppearance;

    public SuggestedMentionPreview(Context context) { this(context, null); }

    public SuggestedMentionPreview(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SuggestedMentionPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        profile = new ChannelCoverView(context);
        name = new AppCompatTextView(context);
        description = new TextView(context);
        addView(profile);
        addView(name);
        addView(description);
        binding = new Binding(name, description, profile.getImageView());
    }

    public ChannelCoverView getProfileView() { return profile; }

    public void setName(CharSequence text) { name.setText(text); }

    public void setDescription(CharSequence text) { description.setText(text); }

    public void setOnProfileClickListener(View.OnClickListener listener) { profile.setOnClickListener(listener); }
}
