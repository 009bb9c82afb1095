package unnamed;

/**
 * Stand-in for the chat UI kit's message search fragment (com.sendbird.uikit.fragments), which is
 * not served: a host fragment whose component lists the search results.
 */
public abstract class SearchResultHandler extends HostFragment {
}
