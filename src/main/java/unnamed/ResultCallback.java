/*
 * Callback that receives a list of BaseMessage values together with an ApiException error.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResult(List<BaseMessage> messageList, ApiException error);
}
