package unnamed;

/**
 * Stand-in for the chat SDK's Either, which is not served: holds one of two kinds of value, for
 * example a cover image given as a URL or as a file, or a list position given as a message id or
 * as a time stamp.
 */
public abstract class SyncToken<L, R> {
    private SyncToken() {
    }

    /** The left value, or null when this holds a right one. */
    public abstract L getLeft();

    /** The right value, or null when this holds a left one. */
    public abstract R getRight();

    public static final class Left<L, R> extends SyncToken<L, R> {
        public final L value;

        public Left(L value) {
            this.value = value;
        }

        @Override
        public L getLeft() {
            return value;
        }

        @Override
        public R getRight() {
            return null;
        }

        @Override
        public String toString() {
            return "Left(" + value + ")";
        }
    }

    public static final class Right<L, R> extends SyncToken<L, R> {
        public final R value;

        public Right(R value) {
            this.value = value;
        }

        @Override
        public L getLeft() {
            return null;
        }

        @Override
        public R getRight() {
            return value;
        }

        @Override
        public String toString() {
            return "Right(" + value + ")";
        }
    }

    /** The value held, whichever kind it is. */
    public Object getValue() {
        return getLeft() != null ? getLeft() : getRight();
    }

    /**
     * The left kind under the name the open channel update uses: a cover given as a file, or
     * operators given as users.
     */
    public static final class Value<T> extends SyncToken<T, Object> {
        private final T value;

        public Value(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public T getLeft() {
            return value;
        }

        @Override
        public Object getRight() {
            return null;
        }

        @Override
        public String toString() {
            return "Value(" + value + ")";
        }
    }

    /**
     * The right kind under the name the open channel update uses: a cover given as a URL, or
     * operators given as user ids.
     */
    public static final class Reference<T> extends SyncToken<Object, T> {
        private final T value;

        public Reference(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public Object getLeft() {
            return null;
        }

        @Override
        public T getRight() {
            return value;
        }

        @Override
        public String toString() {
            return "Reference(" + value + ")";
        }
    }
}
