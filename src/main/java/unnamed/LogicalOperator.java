/*
 * Two logical operators, each holding the lowercase string returned by getValue; the Companion has
 * no members and its constructor ignores its argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LogicalOperator {
    AND("and"),
    OR("or");

    public static final Companion Companion = new Companion(null);
    private final String value;

    LogicalOperator(String paramString) {
        this.value = paramString;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker c) {
        }
    }
}
