package unnamed;

/**
 * Stand-in for the chat UI kit's list loading state (com.sendbird.uikit), which is not served:
 * whether a page of the list is being loaded or the load has ended.
 */
public enum LoadingState {
    LOAD_STARTED,
    LOAD_ENDED
}
