package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belmelio.grow.app.data.model.response.Items
import com.belmelio.grow.app.data.model.response.NotificationResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body NotificationFragment starts in onViewCreated: it follows the view model's
 * notification pages (loading spinner, the loaded page appended to the list, the error in a
 * snackbar) and the "mark as read" result (ObserverDispatcher case 3, which then opens the
 * pending link).
 */
class NotificationStateCollector(
    private val fragment: NotificationFragment,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val owner = fragment.viewLifecycleOwner
        val viewModel = fragment.viewModelDelegate.value
        viewModel.notificationsState.observe(owner) { state -> render(state) }
        viewModel.reviewSubmitState.observe(owner, ObserverDispatcher(fragment, 3))
        return Unit
    }

    private fun refreshLayout(): SwipeRefreshLayout = fragment.binding.refreshLayout

    private fun render(state: Resource<*>?) {
        when (state) {
            is Resource.Loading -> refreshLayout().isRefreshing = true
            is Resource.Success -> {
                refreshLayout().isRefreshing = false
                val data = (state.data as? NotificationResponse)?.notificationData ?: return
                fragment.hasMore = data.loadMore == true
                if (fragment.titles.isEmpty()) fragment.titles.addAll(data.categories)
                // Each date group is shown as a header row (its first notification) followed by
                // the group's other notifications.
                for (group in data.notifications) {
                    group.items?.forEachIndexed { index, item ->
                        val row: Items = if (index == 0) {
                            item.copy(heading = item.heading ?: group.date).also { it.viewType = "notification_list_header" }
                        } else item
                        fragment.items.add(row)
                    }
                }
                fragment.adapter.items = fragment.items
                fragment.adapter.notifyDataSetChanged()
            }
            is Resource.Error -> {
                refreshLayout().isRefreshing = false
                state.exception.message?.let { NotificationFragment.showSnackbar(fragment, it) }
            }
            else -> Unit
        }
    }
}
