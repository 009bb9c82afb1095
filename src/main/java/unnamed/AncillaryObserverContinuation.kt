/*
 * Feeds each paging update from the view model into the ancillary adapter.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AncillaryFragment.setupAncillaryObserver() {
        viewModel.ancillaryDetails.collectLatest { pagingData ->
            ancillaryAdapter.submitData(pagingData)
        }
    }
