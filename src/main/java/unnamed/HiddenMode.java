/*
 * Lists five hiding filters, each paired with the lowercase string that getValue returns. The
 * Companion has no members apart from its constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HiddenMode {

    ALL("all"),
    UNHIDDEN("unhidden_only"),
    HIDDEN("hidden_only"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");

    private final String value;

    public static final HiddenMode.Companion Companion = new HiddenMode.Companion((DefaultConstructorMarker) null);

    private HiddenMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
