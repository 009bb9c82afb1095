/*
 * Binds one row of an open channel message list, either an admin message or a file message, chosen
 * by which constructor built the holder. Each constructor records the view type and stores the
 * object that bind and getViewMap later cast: the admin view itself, or the whole image item
 * binding. bind first hands the holder's uiConfig to that view; for a file message in an
 * OpenChannel it then styles the row from the config, draws the filename and a tinted file icon,
 * and lays out the profile, nickname and sent time by message group type. The typealias lets this
 * code write MessageListUiParams.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sendbird.uikit.internal.ui.messages.AdminMessageView
import com.sendbird.uikit.internal.ui.messages.OpenChannelFileMessageView
import java.util.Locale

// viewType 0 binds an admin message, 1 an open channel file message.
class OpenChannelMessageViewHolder private constructor(
    private val viewType: Int,
    val view: Any,
    itemView: View,
    params: MessageListUiParams,
) : MessageViewHolder(itemView, params) {

    /**
     * Stores the binding itself as view, so later casts go through ItemImageBinding; the root must
     * be an OpenChannelFileMessageView or the cast throws.
     */
    constructor(
        binding: ItemImageBinding,
        messageListUIParams: MessageListUiParams
    ) : this(1, binding, binding.root as OpenChannelFileMessageView, messageListUIParams)

    /**
     * Stores the inner admin message view as view, while the root, which must be an
     * AdminMessageView, becomes the item view.
     */
    constructor(
        binding: ItemSurveyBinding,
        messageListUiParams: MessageListUiParams
    ) : this(0, binding.adminMessageView, binding.root as AdminMessageView, messageListUiParams)

    /**
     * Type 0 exposes no views; the file row exposes two, keyed "Chat" and "Profile".
     */
    override fun getViewMap(): Map<String, View> {
        return when (viewType) {
            0 -> emptyMap()
            else -> mapOf(
                "Chat" to (view as ItemImageBinding).messageView.binding.QNUUXUTMKF,
                "Profile" to (view as ItemImageBinding).messageView.binding.BNHKFRVUHM,
            )
        }
    }

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUiParams) {
        when (viewType) {
            0 -> {
                (view as AdminMessageView).messageUIConfig = uiConfig
                (view as AdminMessageView).binding.QNUUXUTMKF.text = message.message
            }
            else -> {
                (view as ItemImageBinding).messageView.messageUIConfig = uiConfig

                // For any other channel type, binding stops once the config is set and the row's
                // other contents are left as they were.
                if (channel !is OpenChannel) return

                val messageView = (view as ItemImageBinding).messageView
                // A file row expects a FileMessage; any other message type throws
                // ClassCastException here.
                val fileMessage = message as FileMessage
                val messageGroupType = params.messageGroupType
                val messageUIConfig = messageView.messageUIConfig
                // With no config, all styling in this block is skipped, including the background.
                if (messageUIConfig != null) {
                    // Each config entry is applied with the view's context to one member of the
                    // message view; several entries target the same member.
                    messageUIConfig.ROMEUYVBHF.ROMEUYVBHF(messageView.context, messageView.GYPOUFCDPG)
                    messageUIConfig.FODLQAMBMF.ROMEUYVBHF(messageView.context, messageView.GYPOUFCDPG)
                    messageUIConfig.UUUAVQWIJF.ROMEUYVBHF(messageView.context, messageView.BVBGYVUENM)
                    messageUIConfig.RQQWABHRHG.ROMEUYVBHF(messageView.context, messageView.BVBGYVUENM)
                    messageUIConfig.JYDAYQUOQR.ROMEUYVBHF(messageView.context, messageView.DQJGJUCXPA)
                    messageUIConfig.GJOGTQSUGW.ROMEUYVBHF(messageView.context, messageView.DQJGJUCXPA)
                    messageUIConfig.NKQVZCSQXV.ROMEUYVBHF(messageView.context, messageView.TTDXWEMDIL)
                    val background = if (MessageUtils.isMine(message)) {
                        messageUIConfig.VDIRJYWUIF
                    } else {
                        messageUIConfig.KXETKOVXTU
                    }
                    // A null drawable leaves the current background in place.
                    if (background != null) {
                        messageView.binding.QNUUXUTMKF.background = background
                    }
                }
                MessageViewUtils.drawFilename(messageView.binding.FODLQAMBMF, fileMessage, messageView.messageUIConfig)
                messageView.binding.ROMEUYVBHF.CVQETDZLKC(message, channel, params.displayParams)

                // The icon background follows dark mode, while the icon tint follows the theme's
                // primary tint.
                val backgroundTint = if (UIKitSettings.isDarkMode()) R.color.background_600 else R.color.background_50
                val iconTint = UIKitSettings.themeMode.primaryTintResId
                // getDimension returns pixels as a float and toInt drops the fraction, so 31.5
                // becomes 31.
                val inset = messageView.context.resources.getDimension(R.dimen.sb_size_12).toInt()
                val iconBackground = DrawableUtils.tintedDrawable(
                    messageView.context,
                    R.drawable.sb_rounded_rectangle_corner_24,
                    backgroundTint
                )
                // The type is lowercased first so the audio check does not depend on letter case.
                val type = fileMessage.type.lowercase(Locale.getDefault())
                val isAudio = m43.AXJCBYUZXH(type, "audio", false, 2)
                val icon = DrawableUtils.tintedDrawable(
                    messageView.context,
                    if (isAudio) R.drawable.icon_file_audio else R.drawable.icon_file_document,
                    iconTint
                )
                // Layers the tinted icon over the rounded background, inset on each side by the
                // computed amount.
                messageView.binding.CVIROYLVQS.setImageDrawable(DrawableUtils.createLayerIcon(iconBackground, icon, inset))

                // Only group types 1 and 2 show the profile and nickname; the others indent the content
                if (messageGroupType != 1 && messageGroupType != 2) {
                    messageView.binding.BNHKFRVUHM.visibility = View.GONE
                    messageView.binding.UUUAVQWIJF.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps this view's space in the layout, unlike the
                    // two views above.
                    messageView.binding.RQQWABHRHG.visibility = View.INVISIBLE
                    val layoutParams = messageView.binding.QNUUXUTMKF.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = messageView.HKTNRYNYEC
                    // Assigning the params back makes the view apply the changed margin; editing
                    // the object alone does not request a new layout.
                    messageView.binding.QNUUXUTMKF.layoutParams = layoutParams
                } else {
                    messageView.binding.BNHKFRVUHM.visibility = View.VISIBLE
                    messageView.binding.UUUAVQWIJF.visibility = View.VISIBLE
                    messageView.binding.RQQWABHRHG.visibility = View.VISIBLE
                    MessageViewUtils.drawSentAt(messageView.binding.RQQWABHRHG, message, messageView.messageUIConfig)
                    // The operator flag for the sender is passed so the nickname can be drawn
                    // differently for channel operators.
                    MessageViewUtils.drawNickname(
                        messageView.binding.UUUAVQWIJF,
                        message,
                        messageView.messageUIConfig,
                        channel.isOperator(message.sender)
                    )
                    MessageViewUtils.drawProfile(messageView.binding.BNHKFRVUHM, message)
                    val layoutParams = messageView.binding.QNUUXUTMKF.layoutParams as ConstraintLayout.LayoutParams
                    // This margin replaces the indent set in the other branch, so a recycled row
                    // does not keep the wrong offset.
                    layoutParams.leftMargin = messageView.NZFWINKETN
                    messageView.binding.QNUUXUTMKF.layoutParams = layoutParams
                }
            }
        }
    }
}

/** The UI kit names the list params class so in Kotlin. */
typealias MessageListUiParams = MessageListUIParams
