// Stands in for Play services' shared flag supplier (internal to the served jars): the shared
// holder hands out the flag set, whose read() gives the flag's current value (null until set).
package unnamed;

public final class ValueSource {
    public static final ValueSource shared = new ValueSource();
    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static final class Flags {
        public volatile Object value;

        public Object read() {
            return value;
        }
    }
}
