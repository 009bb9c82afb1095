/*
 * Holds a single Map reference, passed in and exposed as is.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
