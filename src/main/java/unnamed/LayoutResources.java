package unnamed;

import com.belmelio.grow.app.R;

/**
 * The chat UI kit's layouts the bindings inflate, as the app's R holds them.
 */
public final class LayoutResources {
    public static final int sb_view_channel_push_setting = R.layout.sb_view_channel_push_setting;
    public static final int sb_view_emoji_reaction = R.layout.sb_view_emoji_reaction;
    public static final int sb_view_my_user_message_component = R.layout.sb_view_my_user_message_component;
    public static final int sb_view_other_quoted_message = R.layout.sb_view_other_quoted_message;
    public static final int sb_view_select_channel_type = R.layout.sb_view_select_channel_type;
}
