/*
 * Hosts the open-channel moderation screen, with a view model keyed by the channel URL from the
 * fragment arguments. Before ready, it wires the header buttons and, if the channel is known, the
 * moderation list's item handler. On ready, it closes the screen on error or a missing channel.
 * Otherwise it observes channel deletion, ban state and operator state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belmelio.grow.app.R
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.vm.BaseViewModel
import com.sendbird.uikit.vm.ViewModelFactory

open class OpenChannelModerationFragment : HostFragment<OpenChannelModerationModule, BaseViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    var leftClickListener: View.OnClickListener? = null
    var rightClickListener: View.OnClickListener? = null
    var headerBinder: LoadingDialogHandler? = null
    /** A custom handler of the moderation menu; when null the screen opens the chosen list itself. */
    @JvmField
    var moderationListAdapter: ModerationClickListener<OperatorMenuComponent.MenuItem, OpenChannel>? = null


    /**
     * Falls back to an empty Bundle and an empty string, so a missing argument gives an empty
     * string, not null.
     */
    open fun getChannelUrl(): String = this.run { arguments ?: Bundle() }
        .getString("KEY_CHANNEL_URL", "")

    override fun onCreateModule(args: Bundle): OpenChannelModerationModule = OpenChannelModerationModule(requireContext())

    /**
     * The channel URL is both the factory argument and the provider key, so each channel gets its
     * own view model within this owner.
     */
    override fun onCreateViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory(getChannelUrl())
        )[getChannelUrl(), OpenChannelModerationViewModel::class.java]
    }

    override fun onConfigureParams(component: OpenChannelModerationModule, args: Bundle) {
        val moderationComponent = component
        headerBinder?.let { }
    }

    override fun onBeforeReady(status: ReadyStatus, component: OpenChannelModerationModule, viewModel: BaseViewModel) {
        val moderationComponent: OpenChannelModerationModule = component
        val moderationViewModel: OpenChannelModerationViewModel = viewModel as OpenChannelModerationViewModel
        Analytics.traceFormat(">> OpenChannelModerationFragment::onBeforeReady status=%s", status)

        moderationComponent.header.apply {
            Analytics.trace(">> OpenChannelModerationFragment::onBindHeaderComponent()")
            // Without a custom left listener, a ClickRouter bound to this fragment is used. The
            // right button gets the custom listener, which may be null.
            setOnLeftButtonClickListener(leftClickListener ?: ClickRouter(this@OpenChannelModerationFragment, 13))
            setOnRightButtonClickListener(rightClickListener)
        }
        moderationComponent.moderationList.also { list ->
            val channel = moderationViewModel.channel
            Analytics.trace(">> OpenChannelModerationFragment::onBindModerationListComponent()")
            // The item handler is set only when the view model already holds a channel.
            if (channel != null) {
                list.itemClickHandler = DelegatingCallback2(this@OpenChannelModerationFragment, channel, 0)
            }
        }
    }

    /** The channel was deleted (or left): the moderation screen is closed while it is alive. */
    override fun refresh() {
        shouldActivityFinish()
    }

    override fun onReady(status: ReadyStatus, component: OpenChannelModerationModule, viewModel: BaseViewModel) {
        val moderationComponent: OpenChannelModerationModule = component
        val moderationViewModel: OpenChannelModerationViewModel = viewModel as OpenChannelModerationViewModel
        Analytics.traceFormat(">> OpenChannelModerationFragment::onReady status=%s", status)

        val channel: OpenChannel? = moderationViewModel.channel

        // The toast and finish happen only while the fragment is alive, and in this case no
        // observers are registered.
        if (status == ReadyStatus.ERROR || channel == null) {
            if (isFragmentAlive()) {
                toastError(R.string.sb_text_error_get_channel)
                shouldActivityFinish()
            }
            return
        }
        // Observers are bound to viewLifecycleOwner, so they are removed when the fragment's view
        // is destroyed.
        moderationViewModel.deletedChannelUrl.observe(viewLifecycleOwner, ObserverDispatcher(this, 21))

        moderationViewModel.isUserBanned.observe(viewLifecycleOwner, ChangeDispatcher(this, 17))

        moderationViewModel.isOperator.observe(viewLifecycleOwner, ObserverDispatcher2(this,22))
    }
}
