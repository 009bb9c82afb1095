package unnamed

// Completion callback of the accumulated page-event flow: tells the tracker, if there is one, that the flow is done.
fun di1<*>.accumulatedOnCompletion(): suspend (j00, Throwable?) -> Unit = { _, _ ->
    CVIROYLVQS?.CVQETDZLKC(DFWLWHDFBG.CVQETDZLKC.PAGE_EVENT_FLOW)
}
