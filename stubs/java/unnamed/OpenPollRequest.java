package unnamed;

/**
 * Stand-in for a chat UI kit list screen (com.sendbird.uikit.fragments), which is not served:
 * loadInitial3 loads its list from the first page again.
 */
public interface OpenPollRequest {

    void loadInitial3();
}
