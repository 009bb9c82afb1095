/*
 * Presents a chat message in one of two layouts, chosen by which constructor ran: a video file
 * message row, or a parent message info header. Each constructor fixes kind and stores the
 * matching binding in host, and every method switches on kind and casts host to that binding type,
 * so the two fields must stay paired. bindMessage fills visibility, time text, reactions, thread
 * count, padding and content from the channel, message and list params. setReactions attaches
 * reaction data and listeners, and getNamedViews exposes selected child views under string keys.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.MyVideoFileMessageView;
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Binds a message either to a video file message view or to a parent message info view.
 */
public final class MessageItemPresenter extends BaseMessagePresenter {

    // --- Properties ---

    /** 0 for the video file message view, 1 for the parent message info view. */
    public final int kind;
    /**
     * Holds an OpenChannelPreviewBinding when kind is 0 and an ItemImageBinding otherwise; the
     * casts in getNamedViews, bindMessage and setReactions rely on this pairing and throw
     * ClassCastException if it is broken.
     */
    public final Object host;

    // --- Initialization ---

    /** @param binding     The binding for inflating and using views inside this view holder.
     *  @param params      Parameters related to message list
     */
    public MessageItemPresenter(OpenChannelPreviewBinding binding, MessageListParams params) {
        super((MyVideoFileMessageView) binding.rootView, params);
        kind = 0;
        host = binding;
        // The null check on params runs only after super has already received it.
        Intrinsics.checkNotNullParameter(params, "messageListUIParams");
    }

    /** Returns the child views of the bound message view, keyed by name. */
    @Override
    public Map getNamedViews() {
        // Any kind other than 0 falls to the parent info view branch.
        switch (kind) {
            case 0:
                // Three entries are returned for the video row and two for the info header; the
                // key "Chat" maps to a different view in each layout.
                return MapUtils.toMap(
                        new Pair2<String, AppCompatImageView>("Chat", ((MyVideoFileMessageView) ((OpenChannelPreviewBinding) host).messageView).getBinding().FODLQAMBMF),
                        new Pair2<String, MyQuotedMessageView>("QuoteReply", ((MyVideoFileMessageView) ((OpenChannelPreviewBinding) host).messageView).getBinding().UUUAVQWIJF),
                        new Pair2<String, ThreadInfoView>("ThreadInfo", ((MyVideoFileMessageView) ((OpenChannelPreviewBinding) host).messageView).getBinding().GJOGTQSUGW)
            );
            default:
                return MapUtils.toMap(
                        new Pair2<String, AppCompatImageView>("ParentMessageMenu", ((ParentMessageInfoView) ((ItemImageBinding) host).messageInfoView).getBinding().UUUAVQWIJF),
                        new Pair2<String, View>("Chat", ((ParentMessageInfoView) ((ItemImageBinding) host).messageInfoView).getBinding().CVIROYLVQS)
            );
        }
    }

    /** Binds the data of a message to the view.
     *
     * The message list params specify simple requirements in the message list.
     */
    @Override
    public void bindMessage(BaseChannel channel, BaseMessage message, MessageListParams params) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(channel, "channel");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(params, "messageListUIParams");
                // Sets the UI configuration provided to the rootview.
                ((MyVideoFileMessageView) ((OpenChannelPreviewBinding) host).messageView).setMessageUIConfig(messageUIConfig);
                // Only group channels are bound.
                if (channel instanceof GroupChannel) {
                    // Cast to MyVideoFileMessageView View
                    MyVideoFileMessageView messageView = (MyVideoFileMessageView) ((OpenChannelPreviewBinding) host).messageView;
                    // Cast channel to GroupChannel type.
                    GroupChannel groupChannel = (GroupChannel) channel;

                    // Throws NullPointerException here if the binding's messageView is null.
                    Objects.requireNonNull(messageView);

                    // sending status
                    boolean isSucceeded = message.getSendingStatus() == SendStatus.SUCCEEDED;
                    boolean hasReactions = !message.getReactionList().isEmpty();

                    // The group position drives both the time visibility and the vertical padding
                    // below, so it is validated first.
                    int groupPosition = params.messageGroupType;
                    MessageGroupType.validate(groupPosition, "params.messageGroupType");

                    // Reaction views are shown only when the message has reactions.
                    messageView.getBinding().QNUUXUTMKF.setVisibility(hasReactions ? View.VISIBLE : View.GONE);
                    // Both reaction-related views share the same flag, so they are shown or hidden
                    // together.
                    messageView.getBinding().JYDAYQUOQR.setVisibility(hasReactions ? View.VISIBLE : View.GONE);

                    // The time is shown for sent messages at group position 4 or 1.
                    messageView.getBinding().NKQVZCSQXV.setVisibility(
                            isSucceeded && (groupPosition == 4 || groupPosition == 1) ? View.VISIBLE : View.GONE);

                    // set time format
                    messageView.getBinding().NKQVZCSQXV.setText(
                            CommonUtils.formatTimeOfDay(messageView.getContext(), message.createdAt));

                    // Receives the emphasis flag from the list params along with the message and
                    // channel.
                    messageView.getBinding().CVIROYLVQS.CVQETDZLKC(message, groupChannel, params.isEmphasized);
                    // Applies the styles and backgrounds of the UI configuration.
                    MessageUIConfig messageUIConfig = messageView.getMessageUIConfig();
                    // With no UI config, the text style and both backgrounds are left as they
                    // were.
                    if (messageUIConfig != null) {
                        messageUIConfig.textStyle.apply(messageView.getContext(), messageView.DQJGJUCXPA);

                        Drawable bubbleBackground = messageUIConfig.bubbleBackground;
                        // A null drawable keeps the current background rather than clearing it.
                        if (bubbleBackground != null) {
                            messageView.getBinding().CVQETDZLKC.setBackground(bubbleBackground);
                        }

                        Drawable nameBackground = messageUIConfig.nameBackground;
                        if (nameBackground != null) {
                            messageView.getBinding().QNUUXUTMKF.setBackground(nameBackground);
                        }
                    }

                    // Reads the config back from the view, so a null config is passed on as null.
                    MessageBinder.applyMessageStyle(messageView.getBinding().NKQVZCSQXV, message, messageView.getMessageUIConfig());
                    MessageBinder.bindReactions(messageView.getBinding().JYDAYQUOQR, groupChannel);

                    // The message is cast to FileMessage here and below, so this branch expects a
                    // file message; any other message type throws ClassCastException.
                    MessageBinder.loadSenderImage(
                            messageView.getBinding().BNHKFRVUHM,
                            (FileMessage) message, null, R.dimen.sb_size_48);

                    MessageBinder.bindFileThumbnail(messageView.getBinding().ROMEUYVBHF, (FileMessage) message);

                    // Group positions 4 and 3 get the small top padding, 2 and 3 the small bottom padding.
                    int usablePositionPaddingTop = messageView.getResources().getDimensionPixelSize(groupPosition == 4 || groupPosition == 3 ? R.dimen.sb_size_1 : R.dimen.sb_size_8);
                    // Worked through: position 3 gets sb_size_1 on both sides, position 1 gets
                    // sb_size_8 on both, position 4 gets a small top and a large bottom.
                    int usablePositionPaddingBottom = messageView.getResources().getDimensionPixelSize(groupPosition == 2 || groupPosition == 3 ? R.dimen.sb_size_1 : R.dimen.sb_size_8);

                    // Only the top and bottom padding change; the current left and right padding
                    // are read back and kept.
                    messageView.getBinding().RQQWABHRHG.setPadding(
                            messageView.getBinding().RQQWABHRHG.getPaddingLeft(),
                            usablePositionPaddingTop,
                            messageView.getBinding().RQQWABHRHG.getPaddingRight(),
                            usablePositionPaddingBottom
                    );


                    // Binds the quoted message if the params ask for it.
                    if (params.showQuotedMessage) {
                        MessageUIConfig quotedMessageUIConfig = messageView.getMessageUIConfig();
                        // When the view has no UI config, a null quote style is passed.
                        MessageBinder.bindQuotedMessage(messageView.getBinding().UUUAVQWIJF, groupChannel, message, quotedMessageUIConfig != null ? quotedMessageUIConfig.quoteStyle : null);
                    } else {
                        // Otherwise the quoted message view is hidden.
                        messageView.getBinding().UUUAVQWIJF.setVisibility(View.GONE);
                    }

                    // Thread info is bound whether or not the quoted message was shown.
                    MessageBinder.bindThreadInfo(messageView.getBinding().GJOGTQSUGW, message);
                }
                // A channel that is not a GroupChannel leaves the row's content unbound apart from
                // the UI config set above.
                return;
            default:
                Intrinsics.checkNotNullParameter(channel, "channel");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(params, "params");
                ParentMessageInfoView infoView = ((ParentMessageInfoView) ((ItemImageBinding) host).messageInfoView);
                // Unlike the video branch, the channel is cast without a check, so a non-group
                // channel throws ClassCastException here.
                GroupChannel groupChannel = (GroupChannel) channel;

                Objects.requireNonNull(infoView);

                MessageBinder.bindSenderInfo(infoView.getBinding().KXETKOVXTU, message, null, false);
                MessageBinder.bindBubble(infoView.getBinding().RQQWABHRHG, message);

                TextView timeText = infoView.getBinding().EBJKLSIALX;
                String time = CommonUtils.formatTimeOfDay(timeText.getContext(), message.createdAt);
                // Messages from the current year show an abbreviated month and day without a year;
                // older ones include the year.
                String date = CommonUtils.isSameYear(message.createdAt)
                        ? DateUtils.formatDateTime(null, message.createdAt, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH)
                        : DateUtils.formatDateTime(null, message.createdAt, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
                // The label reads as the date, a space, then the time of day.
                timeText.setText(new SpannableString(date + " " + time));

                // INVISIBLE rather than GONE keeps the reaction area's space in the layout when
                // the channel is not sendable.
                infoView.getBinding().NKQVZCSQXV.setVisibility(Utils.isSendable(groupChannel) ? View.VISIBLE : View.INVISIBLE);
                MessageBinder.bindReactions(infoView.getBinding().NKQVZCSQXV, groupChannel);

                // A reply count of zero or less hides the thread section and leaves the reply text
                // untouched.
                boolean hasThread = message.getThreadInfo().replyCount > 0;
                infoView.getBinding().GTVFUKTYUA.setVisibility(hasThread ? View.VISIBLE : View.GONE);
                if (hasThread) {
                    TextView replyCountText = infoView.getBinding().ZRGJHZTDPP;
                    // Exactly one reply picks the singular string; any other positive count picks
                    // the plural one.
                    String format = message.getThreadInfo().replyCount == 1
                            ? infoView.getContext().getString(R.string.sb_text_number_of_reply)
                            : infoView.getContext().getString(R.string.sb_text_number_of_replies);
                    Intrinsics.checkNotNullExpressionValue(format, "if (message.threadInfo.r…b_text_number_of_replies)");
                    // The count is wrapped in a one-element argument array for the format, so a
                    // count of 5 fills the plural string's single placeholder with 5.
                    String replyCount = String.format(format, Arrays.copyOf(new Object[]{message.getThreadInfo().replyCount}, 1));
                    Intrinsics.checkNotNullExpressionValue(replyCount, "format(format, *args)");
                    replyCountText.setText(replyCount);
                }

                // Text messages show the text view and hide the other two content views; message
                // types that are neither user nor file messages leave all three as they were.
                if (message instanceof UserMessage) {
                    UserMessage userMessage = (UserMessage) message;
                    infoView.getBinding().NHCFKWMOLH.setVisibility(View.VISIBLE);
                    infoView.getBinding().BNHKFRVUHM.setVisibility(View.GONE);
                    infoView.getBinding().ROMEUYVBHF.setVisibility(View.GONE);

                    MessageBinder.bindUserMessage(infoView.getBinding().NHCFKWMOLH, userMessage, infoView.DQJGJUCXPA, null);
                } else if (message instanceof FileMessage) {
                    FileMessage fileMessage = (FileMessage) message;

                    String mimeType = fileMessage.getMimeType();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // Lower-casing makes the prefix and "svg" checks below ignore case, so
                    // "IMAGE/SVG+XML" becomes "image/svg+xml"; a null mime type would throw
                    // NullPointerException here.
                    String lowerCase = mimeType.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");

                    // Raster images and videos go to QNUUXUTMKF, while SVG images and every other
                    // mime type go to CVQETDZLKC; for example "video/mp4" takes the video path and
                    // "application/pdf" the last branch.
                    if (StringUtils.startsWith(lowerCase, "image", false, 2)) {
                        if (StringSearchKt.contains(lowerCase, "svg", false, 2)) {
                            infoView.CVQETDZLKC(fileMessage);
                        } else {
                            infoView.QNUUXUTMKF(fileMessage);
                        }
                    } else if (StringUtils.startsWith(lowerCase, "video", false, 2)) {
                        infoView.QNUUXUTMKF(fileMessage);
                    } else {
                        infoView.CVQETDZLKC(fileMessage);
                    }
                }
        }
    }

    /** Sets the reactions and their click listeners on the reaction list view. */
    @Override
    public void setReactions(List reactions, OnItemClickListener listener, ClickListener longListener, View.OnClickListener moreListener) {
        // Both layouts receive the same four settings; only the target reaction list view differs
        // by kind.
        switch (kind) {
            case 0:
                // The reaction list passed in is set as given, along with the click, long-click
                // and more-button listeners.
                EmojiReactionListView reactionListView = ((MyVideoFileMessageView) ((OpenChannelPreviewBinding) host).messageView).getBinding().JYDAYQUOQR;
                reactionListView.setReactionList(reactions);
                reactionListView.setEmojiReactionClickListener(listener);
                reactionListView.setEmojiReactionLongClickListener(longListener);
                reactionListView.setMoreButtonClickListener(moreListener);
                return;
            default:
                EmojiReactionListView infoReactionListView = ((ParentMessageInfoView) ((ItemImageBinding) host).messageInfoView).getBinding().NKQVZCSQXV;
                infoReactionListView.setReactionList(reactions);
                infoReactionListView.setEmojiReactionClickListener(listener);
                infoReactionListView.setEmojiReactionLongClickListener(longListener);
                infoReactionListView.setMoreButtonClickListener(moreListener);
        }
    }


    /**
     * Builds the parent info header variant, which takes no list params and does not null-check
     * its binding.
     */
    public MessageItemPresenter(ItemImageBinding binding) {
        super((ParentMessageInfoView) binding.infoView);
        // Kind 1 routes every switch to its default branch, which casts host to ItemImageBinding.
        kind = 1;
        host = binding;
    }
}
