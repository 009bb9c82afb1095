package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The app's calendar-to-text formatters: the API's dates are yyyy-MM-dd, the dates the filters
 * show and hand between screens are dd/MM/yyyy. Both are written with a fixed English locale so
 * that the digits stay ASCII.
 */
public final class CalendarFormatter {
    public static final String API_PATTERN = "yyyy-MM-dd";
    public static final String DISPLAY_PATTERN = "dd/MM/yyyy";

    private CalendarFormatter() {
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    /** The day as yyyy-MM-dd. */
    public static String toDateString(Calendar calendar) {
        return format(calendar, API_PATTERN);
    }

    /** The day as the API takes it, yyyy-MM-dd. */
    public static String toApiDate(Calendar calendar) {
        return format(calendar, API_PATTERN);
    }

    /** The day as the filters show it, dd/MM/yyyy. */
    public static String toDisplayDate(Calendar calendar) {
        return format(calendar, DISPLAY_PATTERN);
    }

    /** The day as the filters show it, dd/MM/yyyy. */
    public static String format(Calendar calendar) {
        return format(calendar, DISPLAY_PATTERN);
    }

    /** Whether text is a real calendar date in the API form yyyy-MM-dd (see DateValidation). */
    public static boolean isValidDate(String text) {
        return DateValidation.isValidDate(text);
    }
}
