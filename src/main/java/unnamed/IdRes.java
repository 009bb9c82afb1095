package unnamed;

import com.belmelio.grow.app.R;

/**
 * The view ids the chat UI kit's bindings look up, as the app's R holds them.
 */
public final class IdRes {
    public static final int all = R.id.all;
    public static final int barrier = R.id.barrier;
    public static final int description = R.id.description;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int divider3 = R.id.divider3;
    public static final int elevationView = R.id.elevationView;
    public static final int ivIconBroadcast = R.id.ivIconBroadcast;
    public static final int ivIconGroup = R.id.ivIconGroup;
    public static final int ivIconSuperGroup = R.id.ivIconSuperGroup;
    public static final int ivQuoteReplyIcon = R.id.ivQuoteReplyIcon;
    public static final int ivQuoteReplyMessageIcon = R.id.ivQuoteReplyMessageIcon;
    public static final int ivQuoteReplyThumbnail = R.id.ivQuoteReplyThumbnail;
    public static final int ivQuoteReplyThumbnailIcon = R.id.ivQuoteReplyThumbnailIcon;
    public static final int ivQuoteReplyThumbnailOveray = R.id.ivQuoteReplyThumbnailOveray;
    public static final int leftButton = R.id.leftButton;
    public static final int mentionsOnly = R.id.mentionsOnly;
    public static final int profileView = R.id.profileView;
    public static final int quoteReplyMessagePanel = R.id.quoteReplyMessagePanel;
    public static final int quoteReplyThumbnailPanel = R.id.quoteReplyThumbnailPanel;
    public static final int rightButton = R.id.rightButton;
    public static final int rootView = R.id.rootView;
    public static final int scSwitch = R.id.scSwitch;
    public static final int title = R.id.title;
    public static final int titlePanel = R.id.titlePanel;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvMenuBroadcastChant = R.id.tvMenuBroadcastChant;
    public static final int tvMenuGroupChat = R.id.tvMenuGroupChat;
    public static final int tvMenuSuperGroupChat = R.id.tvMenuSuperGroupChat;
    public static final int tvOptionAll = R.id.tvOptionAll;
    public static final int tvOptionMentionsOnly = R.id.tvOptionMentionsOnly;
    public static final int tvQuoteReplyMessage = R.id.tvQuoteReplyMessage;
    public static final int tvQuoteReplyTitle = R.id.tvQuoteReplyTitle;
    public static final int tvTitle = R.id.tvTitle;
    public static final int vgBroadcast = R.id.vgBroadcast;
    public static final int vgGroup = R.id.vgGroup;
    public static final int vgMentionsOnly = R.id.vgMentionsOnly;
    public static final int vgOptionAll = R.id.vgOptionAll;
    public static final int vgOptionContainer = R.id.vgOptionContainer;
    public static final int vgSuperGroup = R.id.vgSuperGroup;
}
