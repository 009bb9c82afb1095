/*
 * Collects the paged-data flow type from an optional source; a null source does nothing.
 */
package unnamed

class CachedPagingDataCollector(private val flow: PageEventSource?) {
    suspend fun collectPagedData() {
        saveCurrentPagedData()
    }

    private suspend fun saveCurrentPagedData() {
        flow?.collect(PageEventSource.Type.PAGED_DATA_FLOW)
    }
}
