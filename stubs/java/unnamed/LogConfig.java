/* Stand-in for the chat UI kit's logger settings (the kit is not served), as the project's copy of
 * the kit's logger (Analytics) reads them: only the members it uses. */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LogConfig {
    /** The level handed to each print. */
    public int level;
    /** Messages of a lower android.util.Log priority are dropped. */
    public int minLevel;
    /** Classes skipped when looking for the calling frame. */
    public Set<String> ignoredClasses = new HashSet<>();
    public DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    public boolean isLoggable(int priority) {
        return priority >= minLevel;
    }
}
