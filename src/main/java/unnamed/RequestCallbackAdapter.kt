/*
 * Routes many unrelated callbacks through one object: the kind integer picks a behaviour, and the
 * primary and secondary values are cast to the types that behaviour needs. For kind 0, a network
 * response marks a group channel read: it updates the read timestamp, clears the unread counts,
 * caches the channel and broadcasts the change. Other responses go to a channel manager or a
 * request dispatcher. Dialog item clicks drive channel-list actions, message context-menu actions
 * and a member operation. The tab, error, reaction-error, download and click callbacks ignore kind
 * and read the two values one fixed way, so callers must pair each kind with values of the
 * expected types or the casts throw.
 */
package unnamed

import com.belmelio.grow.app.R.string as StringRes
import unnamed.GroupChannel as ChatChannel
import unnamed.JsonArrayWrapper as JsonArrayNode
import unnamed.JsonElement2 as JsonNode
import unnamed.JsonNull as JsonNullNode
import unnamed.JsonObject2 as JsonObjectNode
import unnamed.JsonPrimitive as JsonPrimitiveNode
import unnamed.Response3 as ApiResponse
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionCountView
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserListView
import com.sendbird.uikit.widgets.MessageInputView
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * Callback shared by many call sites; [kind] selects the behaviour and how
 * [primary] and [secondary] are interpreted.
 */
class RequestCallbackAdapter(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Int
) :
    CompletionCallback, ErrorListener, ViewClickCallback, OnItemClickListener<Any?>,
    PermissionHelper.PermissionHandler, TabLayoutMediator.TabConfigurationStrategy, ResponseHandler {

    /**
     * Kind 0 handles a read acknowledgement for a channel, kind 1 hands off to the channel
     * manager, and any other kind goes to the request dispatcher.
     */
    override fun onResponse(response: ApiResponse) {
        when (this.kind) {
            0 -> {
                val channel = this.primary as ChatChannel
                // The handler may be null, and it is passed to HandlerDispatcher in both the
                // success and failure branches.
                val handler = this.secondary as CompletionHandler?
                if (response is ApiResponse.Success) {
                    // Without a current user the timestamp is not parsed at all, but the unread
                    // reset and the success dispatch below still run.
                    val currentUser = channel.chatContext.currentUser
                    if (currentUser != null) {
                        val json = (response.value as JsonPayload).json
                        // Stays null unless "ts" is present and reads as a long; a null value
                        // means the read timestamp is left unchanged.
                        var number: Long? = null
                        if (json.has("ts")) {
                            try {
                                val element = json.get("ts")
                                // Only a primitive "ts" goes through the typed reader; object and
                                // array values take the branches further down.
                                if (element is JsonPrimitiveNode) {
                                    val tsElement = json.get("ts")
                                    // A failed conversion is caught here and logged as a warning,
                                    // unless the element is JSON null, which is skipped quietly.
                                    try {
                                        // The expected value type is fixed to Long; the other branches mirror a generic reader.
                                        val type: KClass<*> = Long::class
                                        if (type == Byte::class) {
                                            number = tsElement.getAsByte() as Long
                                        } else if (type == Short::class) {
                                            number = tsElement.getAsShort() as Long
                                        } else if (type == Int::class) {
                                            number = tsElement.getAsInt() as Long
                                        } else if (type == Long::class) {
                                            // This is the only branch that runs, because type is
                                            // fixed to Long::class above; for example, "ts": 1700
                                            // yields number = 1700.
                                            number = tsElement.getAsLong()
                                        } else if (type == Float::class) {
                                            number = tsElement.getAsFloat() as Long
                                        } else if (type == Double::class) {
                                            number = tsElement.getAsDouble() as Long
                                        } else if (type == BigDecimal::class) {
                                            number = tsElement.getAsBigDecimal() as Long
                                        } else if (type == BigInteger::class) {
                                            number = tsElement.getAsBigInteger() as Long
                                        } else if (type == Char::class) {
                                            number = tsElement.getAsCharacter() as Long
                                        } else if (type == String::class) {
                                            number = tsElement.getAsString() as Long
                                        } else if (type == Boolean::class) {
                                            number = tsElement.getAsBoolean() as Long
                                        } else if (type == JsonObjectNode::class) {
                                            number = tsElement.getAsJsonObject() as Long?
                                        } else if (type == JsonPrimitiveNode::class) {
                                            number = tsElement.getAsJsonPrimitive() as Long?
                                        } else if (type == JsonArrayNode::class) {
                                            number = tsElement.getAsJsonArray() as Long?
                                        } else if (type == JsonNullNode::class) {
                                            number = tsElement.getAsJsonNull() as Long?
                                        } else if (type == JsonNode::class) {
                                            number = tsElement as Long?
                                        }
                                    } catch (e: Exception) {
                                        // A JSON null "ts" is treated as an absent value, so it
                                        // produces no warning and leaves number null.
                                        if (tsElement !is JsonNullNode) {
                                            ChatLogger.warn(
                                                "Json parse expected : " + Long::class.javaObjectType.simpleName
                                                        + ", actual: " + tsElement
                                            )
                                        }
                                    }
                                } else if (element is JsonObjectNode) {
                                    number = json.get("ts") as Long
                                } else if (element is JsonArrayNode) {
                                    number = json.get("ts") as Long
                                }
                            } catch (e: Exception) {
                                // Any exception outside the typed reader is logged and swallowed,
                                // so a malformed "ts" never stops the success dispatch.
                                ChatLogger.error(e)
                            }
                        }
                        if (number != null) {
                            val timestamp: Long = number
                            // Records the parsed time as the current user's read point on this
                            // channel.
                            channel.updateReadTimestamp(currentUser.userId, timestamp)
                        }
                    }
                    // Skipped when nothing is unread, so no cache write or broadcast happens for a
                    // channel that is already read.
                    if (channel.unreadMessageCount > 0) {
                        channel.updateUnreadMessageCount(0)
                        channel.updateUnreadMentionCount(0)
                        // The cache is updated before the broadcasts, so listeners that react to
                        // the event read the already-zeroed counts.
                        channel.channelManager.cacheManager.upsertChannel(channel, true)
                        val channelManager = channel.channelManager
                        val event = ChannelChangedEvent(channel)
                        // The same event object goes to three broadcasters in turn: channel,
                        // internal and collection.
                        channelManager.channelBroadcaster.broadcast(event)
                        channelManager.internalBroadcaster.broadcast(event)
                        channelManager.collectionBroadcaster.broadcast(event)
                    }
                    // Runs after the read state is applied, so the caller learns of success only
                    // once local counts are reset.
                    HandlerDispatcher.dispatch(handler, SuccessInvoker.instance)
                } else if (response is ApiResponse.Failure) {
                    HandlerDispatcher.dispatch(handler, FailureInvoker(response))
                }
            }
            1 -> ChannelManager.onResponseReceived(
                this.primary as ChannelManager,
                this.secondary as ChannelRequest?,
                response
            )
            else -> RequestDispatcher.onResponseReceived(
                this.primary as RequestDispatcher,
                this.secondary as PendingCommand?,
                response
            )
        }
    }

    /**
     * Kind 11 serves the channel-list long-press menu, kind 12 the message context menu, kind 14 a
     * member action, and any other kind closes a dialog and forwards the click.
     */
    override fun onItemClick(view: View, pos: Int, obj: Any?) {
        when (this.kind) {
            11 -> {
                val fragment = this.primary as ChannelListFragment
                val channel = this.secondary as ChatChannel
                val item = obj as DialogListItem
                // Any item other than leave is treated as the push-notification toggle.
                if (item.key == StringRes.sb_text_channel_list_leave) {
                    Analytics.log("leave channel")
                    channel.leave(
                        CompletionHandlerAdapter(
                            LeaveChannelHandler(
                                fragment
                            ), 0
                        )
                    )
                } else {
                    Analytics.log("change push notifications")
                    val currentOption = channel.pushOption
                    val offOption = ChatChannel.PushOption.OFF
                    // isOff is the state before the toggle. For example, when the option is OFF
                    // the channel is set to ALL and isOff is true; for any other option it is set
                    // to OFF.
                    val isOff = currentOption == offOption
                    channel.updatePushOption(
                        if (currentOption == offOption) ChatChannel.PushOption.ALL else offOption,
                        PushOptionHandlerAdapter(PushOptionChangedHandler(fragment, isOff), currentOption == offOption)
                    )
                }
            }
            12 -> {
                val fragment = this.primary as HostFragment<*, *>
                val baseMessage = this.secondary as BaseMessage
                val item2 = obj as DialogListItem
                val module = fragment.module as ChannelModule
                val inputComponent = module.inputComponent
                val i2 = item2.key
                if (i2 == StringRes.sb_text_channel_anchor_copy) {
                    val text = baseMessage.getMessage()
                    // Copying happens only while the fragment is alive, which keeps requireContext
                    // from throwing on a detached fragment.
                    if (fragment.isFragmentAlive()) {
                        val systemService = fragment.requireContext()
                            .getSystemService("clipboard") as ClipboardManager?
                        val newPlainText = ClipData.newPlainText("COPY_TEXT", text)
                        // A missing clipboard service shows an error toast instead of copying.
                        if (systemService != null) {
                            systemService.setPrimaryClip(newPlainText)
                            fragment.toastSuccess(
                                StringRes.sb_text_toast_success_copy
                            )
                        } else {
                            fragment.toastError(
                                StringRes.sb_text_error_copy_message
                            )
                        }
                    }
                } else if (i2 == StringRes.sb_text_channel_anchor_edit) {
                    // The target is stored first so the input view switches into edit mode with
                    // the message to edit already set; if there is no input view, only the target
                    // is stored.
                    fragment.editTargetMessage = baseMessage
                    inputComponent.inputView?.let { messageInputView ->
                        messageInputView.setInputMode(MessageInputView.Mode.EDIT)
                    }
                } else if (i2 == StringRes.sb_text_channel_anchor_delete) {
                    // Failed messages are deleted at once; any other message needs confirmation in
                    // a warning dialog, shown only while a context exists.
                    if (ResultKt.isFailed(baseMessage)) {
                        Analytics.log("delete")
                        fragment.deleteMessage(baseMessage)
                    } else if (fragment.context != null) {
                        DialogFactory.showWarningDialog(
                            fragment.requireContext(),
                            fragment.getString(
                                StringRes.sb_text_dialog_delete_message
                            ),
                            fragment.getString(StringRes.sb_text_button_delete),
                            GroupClickListener(fragment, baseMessage, 13),
                            fragment.getString(StringRes.sb_text_button_cancel),
                            DismissListener.instance,
                            module.params.useDarkTheme
                        )
                    }
                } else if (i2 == StringRes.sb_text_channel_anchor_save) {
                    // Save acts only on file messages; for other message types this item does
                    // nothing.
                    if (baseMessage is FileChatMessage) {
                        // Above SDK 28 the download starts directly. On older versions, the
                        // download permissions are checked first, with a kind-13 adapter whose
                        // startDownload repeats the same toast and task.
                        if (Build.VERSION.SDK_INT > 28) {
                            fragment.toastSuccess(
                                StringRes.sb_text_toast_success_start_download_file
                            )
                            TaskQueue.addTask(FileDownloadJob(fragment, baseMessage))
                        } else {
                            fragment.checkPermissions(
                                PermissionGroups.downloadPermissions,
                                RequestCallbackAdapter(fragment, baseMessage, 13)
                            )
                        }
                    }
                } else if (i2 == StringRes.sb_text_channel_anchor_retry) {
                    // Retry hands the message back to the fragment to send again.
                    fragment.resendMessage(baseMessage)
                }
            }
            14 -> {
                val fragment = this.primary as ChatFragment
                val groupChannel = this.secondary as BaseModel2
                // The loading indicator is shown only with a context; the module's handler is used
                // when set, else a default helper.
                if (fragment.context != null) {
                    val module = fragment.module as MemberListModule
                    val context2 = fragment.context
                    val loadingHandler = module.loadingHandler
                    if (loadingHandler != null) {
                        (loadingHandler as ModuleLoadingHandler).showLoading()
                    } else {
                        BookingMenuPresenterHelper.show(context2)
                    }
                }
                val viewModel = fragment.viewModel as MemberListViewModel
                val userId = groupChannel.userId
                val listener = ChatListener(fragment)
                val channel = viewModel.channel
                // A missing channel is reported to the listener as an ApiException, and no command
                // is sent.
                if (channel == null) {
                    listener.onComplete(ApiException("channel instance not exists"))
                } else {
                    val handler = HandlerWrapper(listener, 1)
                    val command = UserCommand(true, channel.url, userId)
                    // The command carries the channel URL and the chosen user's id, and its result
                    // reaches the listener through the handler wrapper.
                    channel.chatContext.requestQueue().send(command, null, CommandCallback(handler, 2))
                }
            }
            else -> {
                val dialog = this.primary as androidx.appcompat.app.AlertDialog
                val listener = this.secondary as OnItemClickListener<DialogListItem>?
                val item = obj as DialogListItem?
                dialog.dismiss()
                if (listener != null) {
                    listener.onItemClick(view, pos, item)
                }
            }
        }
    }

    /**
     * Builds the custom view for tab i from the reaction at the same index, so the list must have
     * an entry for every tab index.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val listView: FrameLayout = this.primary as EmojiReactionUserListView
        val reactionList = this.secondary as List<*>
        val context = listView.context
        val emojiView = EmojiReactionCountView(context, null, AttrRes.sb_widget_emoji_message)
        val reaction = reactionList[i] as MessageReaction
        // The count shown is the number of user ids on the reaction, for example 3 for three
        // reacting users.
        emojiView.setCount(reaction.getUserIds().size)
        emojiView.setEmojiUrl(EmojiRepository.Holder.INSTANCE.getEmojiUrl(reaction.key))
        tab.customView = emojiView
    }

    /**
     * An exception takes priority over the result; when e is null, the stored result is passed on,
     * even if it is null.
     */
    override fun onError(e: Exception?) {
        val holder = this.primary as CallbackHolder
        val result = this.secondary as TaskResult?

        if (e != null) {
            holder.setException(e)
        } else {
            holder.setResult(result)
        }
    }

    /**
     * A null error does nothing. Otherwise, a selected view means the reaction was being removed,
     * so the delete message is shown; an unselected view gets the add message.
     */
    override fun onReactionError(e: ApiException?) {
        val fragment = this.primary as ReactionFragment
        val v = this.secondary as View

        if (e != null) {
            fragment.toastError(if (v.isSelected) StringRes.sb_text_error_delete_reaction else StringRes.sb_text_error_add_reaction)
        }
    }

    /**
     * Reached from the permission check made for saving a file message, and does the same as the
     * direct download branch there.
     */
    override fun startDownload() {
        val fragment = this.primary as HostFragment<*, *>
        val triple = this.secondary as FileChatMessage
        fragment.toastSuccess(StringRes.sb_text_toast_success_start_download_file)
        TaskQueue.addTask(FileDownloadJob(fragment, triple))
    }

    /**
     * Returns true only when the iterator has more elements. In that case it requests
     * Long.MAX_VALUE items, so the requester gets no count limit.
     */
    override fun onClick(view: View): Boolean {
        val requester = this.primary as ItemRequester
        val iterator = this.secondary as PageIterator

        if (iterator.hasNext()) {
            requester.request(Long.MAX_VALUE)
            return true
        }

        return false
    }
}
