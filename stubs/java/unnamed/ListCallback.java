package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's user list query handler, which is not served: gets one page of users
 * (participants, members, ...) or the error.
 */
public interface ListCallback {
    void onResult(List list, ApiException e);
}
