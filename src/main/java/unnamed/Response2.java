/*
 * Result type whose only shown variant carries string parameters as a map.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public abstract class Response2 {

    public static final class MapParams extends Response2 {
        public final Map<String, String> params;

        public MapParams(Map<String, String> map) {
            super(null);
            this.params = map;
        }
    }

    /**
     * The marker parameter is unused, and subclasses pass null.
     */
    public Response2(DefaultConstructorMarker context2) {
    }
}
