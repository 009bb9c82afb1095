package unnamed

internal suspend fun AncillaryFragment.setupAncillaryObserver() {
        // Every pagingData passed to this block is submitted to the adapter in turn.
        viewModel.ancillaryDetails.BNHKFRVUHM { pagingData ->
            ancillaryAdapter.submitData(pagingData)
        }
    }
