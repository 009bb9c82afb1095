package unnamed

// Cancels the job held by the previous value and continues with the next one.
internal suspend fun replacePrevious(previous: di1, next: di1): di1 {
    // The previous job is stopped before the next value is returned.
    previous.BNHKFRVUHM.BNHKFRVUHM.CVQETDZLKC()
    return next
}
