/*
 * Feeds each ancillary paging emission to the adapter, cancelling superseded submissions.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun AncillaryFragment.setUpObserver() {
    viewModel.ancillaryList.collectLatest {
        ancillaryAdapter.submitData(it)
    }
}
