/*
 * Wraps one value, which may be a plain object or a Failed marker, and Closed is a Failed that
 * carries a Throwable. Equality and hashing follow the wrapped value, and toString prints a Closed
 * value as itself and anything else inside "Value(...)". The shared failed instance is a plain
 * Failed with no cause.
 */
package unnamed;

public final class Result<T> {

    /**
     * Failed does not override equals, so only this same instance compares equal to it.
     */
    public static final Failed failed = new Failed();

    public final Object value;

    public Result(Object obj) {
        value = obj;
    }

    public static final class Closed extends Failed {
        public final Throwable exception;

        public Closed(Throwable th) {
            exception = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Closed values compare by their exceptions, unlike the base Failed, which compares by
            // identity.
            return obj instanceof Closed && Intrinsics.areEqual(exception, ((Closed) obj).exception);
        }

        @Override
        public int hashCode() {
            Throwable th = exception;
            // A null exception hashes to 0.
            return th != null ? th.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Closed(");
            sb.append(exception);
            sb.append(')');
            return sb.toString();
        }
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Result) && Intrinsics.areEqual(value, ((Result) obj).value);
    }

    @Override
    public int hashCode() {
        Object obj = value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        Object obj = value;
        // A plain Failed value prints as Value(Failed), since only Closed is printed on its own.
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }

}
