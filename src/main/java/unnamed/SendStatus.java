/*
 * Send states of a message, each with a lowercase wire string. fromValue scans all constants
 * case-insensitively and falls back to NONE for unknown input. isFromServer is true only for
 * SUCCEEDED and SCHEDULED.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public enum SendStatus {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled"),
    SCHEDULED("scheduled");

    public static final SendStatus.Companion Companion = new SendStatus.Companion(null);

    private SendStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isFromServer() {
        // Builds a new two-element list on every call and checks whether this constant is in it.
        return CollectionsKt.listOf(new SendStatus[]{SUCCEEDED, SCHEDULED}).contains(this);
    }

    private final String value;

    public static final class Companion {

        public final SendStatus fromValue(String value) {
            SendStatus[] statuses = SendStatus.values();
            int length = statuses.length;
            int i = 0;

            SendStatus status;
            while (true) {
                if (i < length) {
                    status = statuses[i];
                    ++i;
                    // The match ignores case, so "FAILED" or "Failed" both give FAILED.
                    boolean matches = StringsKt.equals(status.getValue(), value, true);
                    if (matches) {
                        break;
                    }
                    continue;
                }

                status = null;
                break;
            }

            // Also reached when value is null, because the null-safe equals never matches a
            // constant's non-null string.
            if (status == null) {
                status = SendStatus.NONE;
            }

            return status;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
