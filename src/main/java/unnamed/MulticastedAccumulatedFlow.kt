/*
 * Dispatches PAGE_EVENT_FLOW through CVIROYLVQS when it is non-null, and otherwise does nothing.
 */
package unnamed

internal suspend fun <T : Any> MulticastedPagingData<T>.accumulated() {
    CVIROYLVQS?.dispatch(PageEventSource.Event.PAGE_EVENT_FLOW)
}
