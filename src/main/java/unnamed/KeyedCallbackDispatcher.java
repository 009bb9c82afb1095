/*
 * Hands one RequestCache result to every listener queued under this key in the shared pending map.
 */
package unnamed;

import java.util.ArrayList;

public class KeyedCallbackDispatcher implements ResultListener {
    public final String key;

    public KeyedCallbackDispatcher(String key) {
        this.key = key;
    }

    @Override
    public void deliverResult(Object obj) {
        RequestCache.Result result = (RequestCache.Result) obj;
        ArrayList<ResultListener<RequestCache.Result>> pendingList;
        synchronized (RequestCache.lock) {
            MapWrapper<String, ArrayList<ResultListener<RequestCache.Result>>> map = RequestCache.pendingReplies;
            ArrayList<ResultListener<RequestCache.Result>> arrayList = map.get(this.key);
            if (arrayList == null) {
                return;
            }
            // Removing the entry under the lock means a repeat delivery for this key finds null
            // and returns without calling anyone.
            map.remove(this.key);
            pendingList = arrayList;
        }
        // Listeners are called after the lock is released, so RequestCache.lock is not held while
        // they run.
        for (int i = 0; i < pendingList.size(); i++) {
            pendingList.get(i).deliverResult(result);
        }
    }
}
