/*
 * Holds one map, either a new mutable HashMap or the shared immutable empty map. When the static
 * instance is unset, getInstance sets it to EMPTY under a lock with double checking, then returns
 * it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder(true);

    public volatile static EmptyMapHolder instance;

    public EmptyMapHolder() {
        map = new HashMap<>();
    }

    public EmptyMapHolder(boolean unused) {
        map = Collections.emptyMap();
    }

    public final Map map;

    public static EmptyMapHolder getInstance() {
        if (instance == null) {
            synchronized (EmptyMapHolder.class) {
                if (instance == null) {
                    instance = EMPTY;
                }
            }
        }
        return instance;
    }
}
