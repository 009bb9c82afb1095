/*
 * Result type with two outcomes: Success wraps any value, null included, and Failure wraps an
 * ApiException plus a flag for whether it came from the fallback API. Both compare and hash by
 * their fields and print readable toString output.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Response3<A> {

    public Response3() {
    }

    /**
     * Both subclasses call this marker-taking constructor, passing null.
     */
    public Response3(DefaultConstructorMarker marker) {
    }

    public final static class Failure extends Response3 {

        public final ApiException error;
        public final boolean fromFallbackApi;

        public Failure(ApiException e, boolean z) {
            super(null);
            Intrinsics.requireNonNullParam(e, "e");
            this.error = e;
            this.fromFallbackApi = z;
        }

        public final ApiException getError() {
            return this.error;
        }

        @Override
        public String toString() {
            return "Response.Failure(e: " + error + ", fromFallbackApi: " + fromFallbackApi + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Failure can match, and both error and fromFallbackApi must agree, so
            // the same error from the fallback API is a different result.
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure success = (Failure) obj;
            if (!Intrinsics.areEqual(error, success.error)) {
                return false;
            }
            if (fromFallbackApi != success.fromFallbackApi) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The flag hashes as 1 or 0; an error hashing to 10 with fromFallbackApi true gives 10
            // * 31 + 1 = 311.
            int hash = this.error.hashCode();
            boolean z = this.fromFallbackApi;
            int i = 0;
            if (z) {
                i = 1;
            }
            return (hash * 31) + i;
        }
    }

    public final static class Success<A> extends Response3<A> {

        public final A value;

        public Success(A a) {
            super(null);
            this.value = a;
        }

        public final A getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(value, success.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            A a = this.value;
            // A null value hashes to 0, so every Success(null) shares that hash.
            return a == null ? 0 : a.hashCode();
        }

        @Override
        public String toString() {
            return "Response.Success(value: " + value + ')';
        }
    }
}
