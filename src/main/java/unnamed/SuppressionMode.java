/*
 * Two modes, each carrying the lowercase string given to its constructor, which getValue returns.
 * Companion has no members and takes only a marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SuppressionMode {
    DEFAULT("default"),
    SUPPRESS("suppress");

    public static final Companion Companion = new Companion(null);
    private final String value;

    SuppressionMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

}
