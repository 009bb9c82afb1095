package unnamed;

import java.util.regex.Pattern;

/**
 * Ranking of the device's media decoders for a format: a Scorer or Matcher gives each decoder a
 * score (higher is preferred, -1 when it could not be queried).
 */
public final class DataService2 {
    /** A codec profile or level given as a number with an optional leading non-digit. */
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private DataService2() {
    }

    public interface Scorer {

        int score(Object decoder);
    }

    public interface Matcher {

        int match(Object decoder);
    }
}
