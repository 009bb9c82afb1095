/*
 * Binds an open-channel image file message into its preview view by loading the file container and
 * image and binding the sender. The row is then laid out by its place in a message group. HEAD or
 * SINGLE rows show profile, nickname and time and apply the message UI config. Other rows hide
 * profile and nickname and use a different left margin.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sendbird.uikit.internal.ui.messages.OpenChannelImageFileMessageView

class OpenChannelImageFileMessageComponent(
    val viewHolder: OpenChannelPreviewBinding,
    messageListUIParams: MessageListParams
) : ItemViewHolder2(viewHolder.root as OpenChannelImageFileMessageView, messageListUIParams) {

    /**
     * Returns the chat image and profile views of the same message view that bindMessage fills,
     * keyed by "Chat" and "Profile".
     */
    override fun getTargetViews(): Map<String, View> {
        val view = viewHolder.messageView as OpenChannelImageFileMessageView
        val chatImage = view.binding.chatImage
        val profileImage = view.binding.profile

        return mapOf(
            "Chat" to chatImage,
            "Profile" to profileImage,
        )
    }

    override fun bindMessage(
        channel: BaseChannel,
        message: BaseMessage,
        messageListUIParams: MessageListParams
    ) {
        val view = viewHolder.messageView as OpenChannelImageFileMessageView
        // Set before the group check, because the head branch reads the config back through
        // view.messageUIConfig.
        view.messageUIConfig = messageUIConfig
        // For any other channel type nothing below runs, so the view keeps whatever an earlier
        // bind drew.
        if (channel is OpenChannel) {
            // Throws ClassCastException if a message in an open channel is not a FileMessage.
            val fileMessage = message as FileMessage
            view.binding.container.radius = view.resources.getDimensionPixelSize(R.dimen.sb_size_8).toFloat()
            AppUtils.loadFileMessageContainer(view.binding.container, fileMessage, null, R.dimen.sb_size_48)
            AppUtils.loadFileMessageImage(view.binding.image, fileMessage)
            view.binding.sender.bind(message, channel, messageListUIParams.position)
            // HEAD and SINGLE rows carry the full header. Every other group type falls to the else
            // branch.
            when (messageListUIParams.groupType) {
                MessageGroupType.GROUPING_TYPE_HEAD, MessageGroupType.GROUPING_TYPE_SINGLE -> {
                    // Show time, nickname, profile
                    view.binding.profile.visibility = View.VISIBLE
                    view.binding.nickname.visibility = View.VISIBLE
                    view.binding.time.visibility = View.VISIBLE
                    view.binding.time.text = DateUtils.formatTime(view.context, message.createdAt)
                    // Text appearances and the background are applied only when a UI config
                    // exists. Without one, the view keeps its current styling.
                    view.messageUIConfig?.let { config ->
                        config.leftBackground.applyAppearance(view.context, view.DQJGJUCXPA)
                        config.rightBackground.applyAppearance(view.context, view.DQJGJUCXPA)
                        config.leftText.applyAppearance(view.context, view.TTDXWEMDIL)
                        config.rightText.applyAppearance(view.context, view.TTDXWEMDIL)
                        config.nameText.applyAppearance(view.context, view.HKTNRYNYEC)
                        val drawable: Drawable? = if (DateUtils.isMine(message)) {
                            config.myMessageBackground
                        } else {
                            config.otherMessageBackground
                        }
                        // A null drawable leaves the existing background in place rather than
                        // clearing it.
                        if (drawable != null) {
                            view.binding.root.background = drawable
                        }
                    }
                    AppUtils.drawTime(view.binding.time, message, view.messageUIConfig)
                    AppUtils.drawNickname(view.binding.nickname, message, view.messageUIConfig, channel.isOperator(message.metaArrays))
                    AppUtils.drawProfile(view.binding.profile, message)
                    (view.binding.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The params are reassigned after editing because changing the margin
                        // field alone does not request a new layout.
                        this.leftMargin = view.GYPOUFCDPG
                        view.binding.root.layoutParams = this
                    }
                }
                else -> {
                    // Hide profile and nickname, keep the time's space
                    view.binding.profile.visibility = View.GONE
                    view.binding.nickname.visibility = View.GONE
                    view.binding.time.visibility = View.INVISIBLE
                    (view.binding.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.leftMargin = view.NZFWINKETN
                        view.binding.root.layoutParams = this
                    }
                }
            }
        }
    }
}
