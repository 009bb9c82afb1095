/*
 * Hosts an open channel settings screen made of header, info sink and menu components, with a view
 * model keyed by the channel URL from the arguments. onBeforeReady attaches click listeners and
 * channel observers, and installs default handlers bound to this fragment when the public listener
 * fields are null. onReady then binds the current channel, or shows an error toast and asks the
 * activity to finish when the status is ERROR or no channel is loaded. saveChannel picks a cover
 * and an operator list from the update params and sends one update request through the channel's
 * request queue.
 */
package unnamed

import com.sendbird.uikit.vm.ViewModelFactory
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.belmelio.grow.app.R
import com.sendbird.uikit.model.ReadyStatus
import java.io.File

class OpenChannelSettingsFragment :
    HostFragment<ChannelSettingsComponents, ChannelViewModel2>() {
    // Header button listeners; defaults are used when these are null
    var headerClickListener: View.OnClickListener? = null

    var settingsClickListener: View.OnClickListener? = null
    var settingsMenuProvider: ItemClickListener<OpenChannelSettingsMenu.Item>? = null
    var presenter: Appearance? = null

    /**
     * registerForActivityResult has to be called before the fragment is started, so both launchers
     * are created as fields during construction.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            InputIntentContract(),
            ResultHandler(this)
        )
    val takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            InputIntentContract(),
            ChannelSettingsHandler(this)
        )
    var imageUri: Uri? = null

    override fun onCreateModule(args: Bundle): ChannelSettingsComponents {
        return ChannelSettingsComponents(requireContext())
    }

    override fun onConfigureParams(
        components: ChannelSettingsComponents,
        args: Bundle
    ) {
        // The appearance is replaced only when a presenter was set; otherwise the components keep
        // their own.
        presenter?.let { components.appearance = it }
    }

    override fun onCreateViewModel(): ChannelViewModel2 {
        // The channel URL serves as both the factory argument and the provider key, so each
        // channel URL gets its own view model instance within this fragment.
        return ViewModelProvider(
            this, ViewModelFactory(channelUrl)
        )[channelUrl, ChannelViewModel2::class.java]
    }

    override fun onBeforeReady(
        status: ReadyStatus,
        components: ChannelSettingsComponents,
        viewModel: ChannelViewModel2
    ) {
        Analytics.traceFormat(">> OpenChannelSettingsFragment::onBeforeReady status=%s", status)

        val header = components.header
        Analytics.trace(">> OpenChannelSettingsFragment::onBindHeaderComponent()")
        // Listeners assigned before this runs take priority; otherwise the default dispatchers are
        // installed.
        header.leftButtonClickListener = headerClickListener ?: ClickDispatcher(this, 2)
        header.rightButtonClickListener = settingsClickListener ?: ComponentClickListener(this, 9)

        val sink = components.sink
        Analytics.trace(">> OpenChannelSettingsFragment::onBindHeaderComponent()")
        // The sink and the menu observe the same channel live data through the view lifecycle
        // owner, so their observers are removed when the view is destroyed.
        viewModel.channelLiveData.observe(viewLifecycleOwner, ComponentObserver(sink, 19))

        val menu = components.menu
        Analytics.trace(">> OpenChannelSettingsFragment::onBindSettingsMenuComponent()")
        menu.menuItemClickListener = settingsMenuProvider ?: MenuItemClickHandler(this)
        viewModel.channelLiveData.observe(viewLifecycleOwner, ValueObserver(menu, 26))
    }

    override fun onReady(
        status: ReadyStatus,
        components: ChannelSettingsComponents,
        viewModel: ChannelViewModel2
    ) {
        Analytics.traceFormat(">> OpenChannelSettingsFragment::onReady status=%s", status)
        // Bind data
        val channel = viewModel.currentChannel
        // A non-error status alone is not enough, because a null current channel also leads to the
        // error branch.
        if (status != ReadyStatus.ERROR && channel != null) {
            components.sink.bind(channel)

            components.menu.bind(channel)

            viewModel.flagLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 28))
        } else if (isFragmentAlive()) {
            // show the error and close the screen
            toastError(R.string.sb_text_error_get_channel)
            // Error handling runs only while the fragment is still alive, so nothing is shown for
            // a fragment that is already gone.
            shouldActivityFinish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Local caching is switched back on every time this fragment is destroyed.
        SendbirdChat.setLocalCachingEnabled(true)
    }

    /**
     * Sends an update request with the channel settings values (name, cover, operators, data, custom type).
     *
     * @param params the values to update the channel settings with
     */
    fun saveChannel(params: OpenChannelUpdateParams) {
        val channel = viewModel.currentChannel
        val handler = ResultHandler(this)
        // Without a loaded channel no request is sent, and the error goes straight to the result
        // handler.
        if (channel == null) {
            handler.onError(ApiException("Couldn't retrieve the channel"))
            return
        }
        val callback = ChannelSaveCallback(handler)
        val channelManager = channel.channelCache
        val channelUrl = channel.url
        val requestedCoverUrl = params.coverUrl
        val requestedCoverImage = params.coverImage
        val name = params.name
        val data = params.data
        val customType = params.customType
        val requestedOperatorUserIds = params.operatorUserIds
        val requestedOperators = params.operators

        // get the cover
        val (first, second) = mergePair(
            params.coverImage,
            requestedCoverImage,
            params.coverUrl,
            requestedCoverUrl
        )
        val coverImage = first
        val coverUrl = second
        // If the merged pair yields both a file and a URL, the URL Reference token below replaces
        // this file Value token, so the URL descriptor is chosen later.
        var coverImageToken: SyncToken<*, *>? = coverImage?.let {
            SyncToken.Value(
                coverImage
            )
        }
        // a cover URL takes precedence over a cover file
        if (coverUrl != null) {
            coverImageToken = SyncToken.Reference(
                coverUrl
            )
        }

        // get the operators
        val (first1, second1) = mergePair(
            params.operators,
            requestedOperators,
            params.operatorUserIds,
            requestedOperatorUserIds
        )
        val operators = first1
        val operatorUserIds = second1
        // Operators whose userId is empty are dropped, and the token stays null when there are no
        // operators.
        var operatorsToken: SyncToken<*, *>? = operators?.let {
            SyncToken.Value(
                CollectionUtils.asIterable(
                    operators
                ).filter { it.userId.isNotEmpty() })
        }
        // operator user ids take precedence over operator users
        if (operatorUserIds != null) {
            // Empty id strings are filtered out here too, and this Reference replaces any Value
            // token built from operator users.
            operatorsToken = SyncToken.Reference(
                CollectionUtils.asIterable(
                    operatorUserIds
                ).filter { it.isNotEmpty() })
        }

        // update channel
        val forwardingListener = ForwardingListener(callback)
        // Only a Value token, which holds a File, selects the file descriptor. A Reference token
        // or a null token selects the URL descriptor; in the null case its cover string is null.
        val coverDescriptor: ChannelDescriptor =
            if (coverImageToken is SyncToken.Value<*>) FileCoverDescriptor(
                channelUrl,
                name,
                File::class.java.cast((coverImageToken as SyncToken.Value<*>).value),
                data,
                customType,
                resolveIds(operatorsToken, null, UserIdSelector.INSTANCE)
            ) else UrlCoverDescriptor(
                channelUrl,
                name,
                String::class.java.cast(coverImageToken?.value),
                data,
                customType,
                resolveIds(operatorsToken, null, OperatorSelector.instance)
            )
        // One request is sent, and its result passes through the update handler to the forwarding
        // listener, then the save callback, then the ResultHandler created above.
        channelManager.context.requestQueue().send(
            coverDescriptor,
            null,
            UpdateResultHandler(channelManager, forwardingListener, 0)
        )
    }

    /**
     * When the arguments or the key are missing this is an empty string, and that empty string
     * also becomes the view model key.
     */
    val channelUrl: String
        get() = (arguments ?: Bundle())
            .getString("KEY_CHANNEL_URL", "")

    companion object {
        const val REQUEST_ARG_DEFAULT = 0
    }
}
