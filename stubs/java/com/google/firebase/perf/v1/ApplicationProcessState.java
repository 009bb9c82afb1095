package com.google.firebase.perf.v1;

/**
 * Stands in for firebase-perf's ApplicationProcessState (served only with a dependency tree this
 * build can't take): the app's process state a metric was taken in.
 */
public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
