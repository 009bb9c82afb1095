/*
 * Send states, each with a lowercase string value, plus a parser from such strings.
 */
package unnamed;

public enum SendStatus2 {
    PENDING("pending"),
    SENT("sent"),
    FAILED("failed"),
    CANCELED("canceled");

    private final String value;
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    private SendStatus2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * "in_queue" is mapped to SENT before the search. Other input matches a value ignoring
         * case, e.g. "Failed" gives FAILED, and anything unmatched falls back to PENDING.
         */
        public final SendStatus2 fromValue(String status) {
            if (Intrinsics.areEqual("in_queue", status)) {
                return SENT;
            }
            for (SendStatus2 sendStatus2 : values()) {
                if (kotlin.text.StringsKt.equals(sendStatus2.getValue(), status, true)) {
                    return sendStatus2;
                }
            }
            return PENDING;
        }

    }

}
