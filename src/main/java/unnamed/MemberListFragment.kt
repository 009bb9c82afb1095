/*
 * Hosts a channel's member list. It builds the component and a view model keyed by the channel URL
 * taken from the arguments. Before readiness it wires the listeners and live data, and once ready
 * it starts the first load. Listeners and params set by the caller take effect only if they are
 * assigned before onBeforeReady runs. When they are unset, defaults finish the activity, show a
 * sender sheet or load the next page.
 */
package unnamed

import com.sendbird.uikit.vm.ViewModelFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.widgets.StatusFrameView
import unnamed.User2 as User

open class MemberListFragment : HostFragment<MemberListComponent, MemberListViewModel<User>>() {
    /**
     * Given to the header's right button; when null, the right button does nothing.
     */
    @JvmField
    var onHeaderClickListener: View.OnClickListener? = null
    /**
     * Given to the header's left button; when null, the left button finishes the hosting activity.
     */
    @JvmField
    var onHeaderActionListener: View.OnClickListener? = null
    /**
     * When null, the list's load-more request calls loadNext on the view model.
     */
    @JvmField
    var onLoadMoreListener: ItemClickListener<MembersAdapter.MemberAdapterCallback>? = null
    /**
     * Passed to the list as it stands, with no default when null.
     */
    @JvmField
    var onRetryListener: ItemClickListener<MembersAdapter.MemberAdapterCallback>? = null
    @JvmField
    var onMemberClickListener: ItemClickListener<MembersAdapter.MemberAdapterCallback>? = null
    /**
     * When null, a long press opens a sender sheet for any member other than the current user.
     */
    @JvmField
    var onItemLongClickListener: ItemClickListener<MembersAdapter.MemberAdapterCallback>? = null
    /**
     * When set, it is stored on the list component and bound there before readiness; when null,
     * the list keeps its own params.
     */
    @JvmField
    var memberListParams: MemberListParams? = null
    /**
     * When set, it becomes the component's presenter during onConfigureParams.
     */
    @JvmField
    var appearance: LoadingDialogHandler? = null
    /**
     * Read from the arguments on each access; missing arguments or a missing key yield the
     * default.
     */
    val channelUrl: String
        get() = (arguments ?: Bundle()).getString("KEY_CHANNEL_URL", "")

    override fun onCreateModule(args: Bundle): MemberListComponent {
        return MemberListComponent(requireContext())
    }

    override fun onCreateViewModel(): MemberListViewModel<User> {
        // The store key is the channel URL, so each channel gets its own view model instance in
        // this fragment's store.
        return ViewModelProvider(viewModelStore, ViewModelFactory(channelUrl, ChannelType.GROUP, null))
            .get(channelUrl, ScopedResultLoader::class.java)
    }

    override fun onConfigureParams(component: MemberListComponent, args: Bundle) {
        if (appearance != null) {
            component.presenter = appearance!!
        }
    }

    override fun onBeforeReady(readyStatus: ReadyStatus, component: MemberListComponent, viewModel: MemberListViewModel<User>) {
        Logger.t(">> MemberListFragment::onBeforeReady()")
        val listComponent = component.listComponent
        // The view model is handed to the list as its pager.
        listComponent.pagerRecyclerView?.setPager(viewModel)
        val params = memberListParams
        if (params != null) {
            listComponent.listParams = params
            listComponent.bind(params)
        }
        // Captured once here; the long-press sheet uses this snapshot, so a null channel gives an
        // empty URL and no creator match.
        val channel = viewModel.currentChannel
        val headerComponent = component.headerComponent
        Logger.t(">> MemberListFragment::onBindHeaderComponent()")
        headerComponent.setOnLeftButtonClickListener(onHeaderActionListener
            ?: View.OnClickListener { activity?.finish() })
        headerComponent.setOnRightButtonClickListener(onHeaderClickListener
            ?: View.OnClickListener {})
        val statusComponent = component.statusComponent
        Logger.t(">> MemberListFragment::onBindMemberListComponent()")
        listComponent.onMemberClickListener = onMemberClickListener
        listComponent.onRetryListener = onRetryListener
        listComponent.onItemLongClickListener = onItemLongClickListener
            ?: ItemClickListener { view: View?, position: Int, adapterCallback: MembersAdapter.MemberAdapterCallback? ->
                if (adapterCallback!!.user == null) return@ItemClickListener
                // Long-pressing the current user does nothing; for anyone else, the sheet gets
                // that user's id, the channel URL and whether that user created the channel.
                if (!CommonUtils.isCurrentUser(adapterCallback.user.userId)) {
                    run {
                        // Nothing is shown when the fragment has no activity.
                        activity?.let {
                            val adapterUser = adapterCallback.user
                            SenderInfoBottomSheet.newInstance(
                                adapterUser.userId,
                                channel?.url ?: "",
                                adapterUser.userId == channel?.createdBy?.userId
                            )
                                .show(it)
                        }
                    }
                }
            }
        listComponent.onLoadMoreListener = onLoadMoreListener
            ?: ItemClickListener { view: View?, position: Int, adapterCallback: MembersAdapter.MemberAdapterCallback? ->
                viewModel.loadNext()
            }
        // Each emitted member list replaces the list's content; the observer is tied to the view
        // lifecycle, so updates stop once the view is destroyed.
        viewModel.membersLiveData.observe(viewLifecycleOwner) { users: List<User>? ->
            listComponent.updateMemberList(users)
        }
        Logger.t(">> MemberListFragment::onBindStatusComponent()")
        // Retry runs the initial load directly on the view model rather than going through reload.
        statusComponent.retryClickListener = View.OnClickListener {
            viewModel.loadInitial2()
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) { status: StatusFrameView.Status? -> statusComponent.setStatus(status) }
    }

    override fun onReady(readyStatus: ReadyStatus, component: MemberListComponent, viewModel: MemberListViewModel<User>) {
        Logger.td(">> MemberListFragment::onReady(ReadyStatus=%s)", readyStatus)
        val channel = viewModel.currentChannel
        // An error status or a missing channel shows a connection error and starts no load.
        if (readyStatus == ReadyStatus.ERROR || channel == null) {
            component.statusComponent.statusFrameView?.setStatus(StatusFrameView.Status.CONNECTION_ERROR)
        } else {
            // A true value sets LOADING only when the status frame is not already shown; false
            // values are ignored.
            viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { aBoolean: Boolean ->
                if (aBoolean) {
                    val isShown = component.statusComponent.statusFrameView?.isShown == true
                    if (!isShown) {
                        component.statusComponent.setStatus(StatusFrameView.Status.LOADING)
                    }
                }
            }
            // Only this branch starts the first load.
            viewModel.loadInitial2()
        }
    }

    /** The channel was deleted (or left): the member list is closed while it is alive. */
    override fun refresh() {
        shouldActivityFinish()
    }

    /** The status frame's retry: loads the members again (authenticates, binds and starts the list anew). */
    fun reload() {
        // Calls the base refresh and skips this class's override, which closes the screen.
        super.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOADING is shown as soon as the view exists, before onReady chooses between loading and
        // a connection error.
        module.statusComponent.statusFrameView?.setStatus(StatusFrameView.Status.LOADING)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
