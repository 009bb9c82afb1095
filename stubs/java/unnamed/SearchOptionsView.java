package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * Stand-in for a chat UI kit search header (com.sendbird.uikit), which is not served: lets the
 * user pick where to search; the pick is reported to itemClickListener.
 */
public class SearchOptionsView {
    public enum SearchScope { SEARCH_IN_CHANNEL, SEARCH_ALL }

    public OnItemClickListener<SearchScope> itemClickListener;
}
