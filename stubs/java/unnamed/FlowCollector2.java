package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's user-list handler, which is not served: given one page of users,
 * or null and the error when the page could not be loaded. (The code also calls it
 * ResultEmitter.)
 */
public interface FlowCollector2 {
    void onResult(List<User2> users, ApiException e);
}
