package unnamed;

/**
 * Helpers around the event store's database; Function is one step run on the database or on a
 * cursor, mapping its input to a result.
 */
public final class DatabaseHelper {

    private DatabaseHelper() {
    }

    public interface Function<T, U> {

        U apply(T input);
    }
}
