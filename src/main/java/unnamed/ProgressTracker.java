/*
 * Stores a progress value per string key; setProgress resets a key to 0.0 under the instance lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ProgressTracker {
	public final Map<String, Double> progressByKey = new HashMap<>();

	public synchronized void setProgress(String key) {
		progressByKey.put(key, 0.0);
	}
}
