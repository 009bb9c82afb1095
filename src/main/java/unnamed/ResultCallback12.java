/*
 * Receives an operation's outcome as a list of Member objects plus an ApiException.
 */
package unnamed;

import java.util.List;

public interface ResultCallback12 {
    void onResult(List<Member> actionCallbacks, ApiException error);
}
