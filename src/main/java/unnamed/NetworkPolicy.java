/*
 * Lists six network policies, each declared with a number from -1 to 4. The static block pairs
 * each number with its constant in a SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
	DEFAULT(0),
	UNMETERED_ONLY(1),
	UNMETERED_OR_DAILY(2),
	FAST_IF_RADIO_AWAKE(3),
	NEVER(4),
	UNRECOGNIZED(-1);

	NetworkPolicy(int value) {
	}

	static {
		// lookup by number; built but not kept
		SparseArray<NetworkPolicy> bindings = new SparseArray<>();
		bindings.put(0, DEFAULT);
		bindings.put(1, UNMETERED_ONLY);
		bindings.put(2, UNMETERED_OR_DAILY);
		bindings.put(3, FAST_IF_RADIO_AWAKE);
		bindings.put(4, NEVER);
		bindings.put(-1, UNRECOGNIZED);
	}
}
