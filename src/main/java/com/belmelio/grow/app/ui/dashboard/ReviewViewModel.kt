package com.belmelio.grow.app.ui.dashboard

import unnamed.SetStateEventAction
import unnamed.ReviewAction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belmelio.grow.app.data.model.ReviewItemUIModel
import com.belmelio.grow.app.data.model.request.ReviewFilter
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.DashboardActions
import unnamed.PropertyDashboardRepository
import unnamed.PropertyService
import unnamed.Resource
import unnamed.ReviewPagedDataSource

/**
 * The review screens' view model: the state of a reply to a review (with its proof file) lands in
 * uiState (submitReply; ReviewResponseBottomSheet observes it). The review
 * list (ReviewActivity) pages through reviewItems, which restarts from page 1 for each filter
 * passed to loadReviews.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReviewViewModel @Inject constructor(
    val service: PropertyService,
    val repository: PropertyDashboardRepository
) : BaseViewModel<DashboardActions>() {

    @JvmField
    val uiState: MutableLiveData<Resource<*>> = MutableLiveData()

    /** The last filter asked for; each emission (even an equal filter, for pull to refresh) reloads. */
    private val filters = MutableSharedFlow<ReviewFilter>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The pages of the review list (a summary header on page 1, then the reviews) for the current filter. */
    val reviewItems: Flow<PagingData<ReviewItemUIModel>> = filters
        .flatMapLatest { filter ->
            Pager(PagingConfig(pageSize = 10)) { ReviewPagedDataSource(service, filter) }.flow
        }
        .cachedIn(viewModelScope)

    /** Starts the list over with this filter (a copy is kept, so later edits of the caller's filter don't leak in). */
    fun loadReviews(filter: ReviewFilter) {
        filters.tryEmit(filter.copy())
    }

    /** Sends the owner's reply to a review; its state (loading, then the result) lands in uiState. */
    suspend fun submitReply(action: ReviewAction.SubmitReply) {
        SetStateEventAction(DashboardActions.Upload(action.formFields, action.attachment), this)()
    }
}
