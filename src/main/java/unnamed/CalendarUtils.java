package unnamed;

import java.util.Locale;

/**
 * Month arithmetic of the dashboard's date requests: the month picker keeps months 0-based, the
 * API wants them 1-based (add 1). addMonths / adjustMonth give the plain number ("3"), formatMonth
 * the two-digit form ("03").
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static int addMonths(int month, int count) {
        return month + count;
    }

    /** The same as addMonths. */
    public static int adjustMonth(int month, int count) {
        return addMonths(month, count);
    }

    public static String formatMonth(int month, int count) {
        return String.format(Locale.ENGLISH, "%02d", month + count);
    }
}
