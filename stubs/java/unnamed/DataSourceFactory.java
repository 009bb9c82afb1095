/* Stand-in for the chat UI kit's PagedQueryHandler (com.sendbird.uikit.interfaces), which is not served; the project's files name it DataSourceFactory. */
package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;

/**
 * A paged source of a kit list (members, banned users, users to invite, ...): loadInitial starts
 * again from the first page, loadMore asks for the next one, hasMore tells whether there is one.
 */
public interface DataSourceFactory<T> {
    void loadInitial(OnListResultHandler<T> handler);

    void loadMore(OnListResultHandler<T> handler);

    boolean hasMore();

    /** {@link #loadMore} for a caller whose page callback is a ResultCallback (a view model's latch). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void load(ResultCallback handler) {
        loadMore((list, e) -> handler.onResult((java.util.List) list, e));
    }
}
