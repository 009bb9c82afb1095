/*
 * Static helpers that build UTC calendars and ICU formats and cut instants down to midnight dates.
 * toUtcDate copies an instant into a UTC calendar and keeps only its year, month and day, and
 * getTodayCalendar derives today's midnight from the shared settings override.
 */
package unnamed;

import android.annotation.TargetApi;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class DateUtils2 {
    /**
     * Shared override for today's date; a null reference, or a null zone or timestamp inside
     * TimeParams, falls back to the default zone and the current time.
     */
    public static AtomicReference<TimeParams> settings = new AtomicReference<>();

    public static Calendar getUtcCalendar() {
        return toUtcCalendar(null);
    }

    public static java.util.TimeZone getUtcTimeZone() {
        return java.util.TimeZone.getTimeZone("UTC");
    }

    // Walks from startPos by step until a char in symbols is found, skipping quoted sections.
    public static int findNextUnquoted(String pattern, String symbols, int step, int startPos) {
        // Example: pattern "d 'de' MMM", symbols "M", step 1, start 0 jumps from the quote at
        // index 2 to its closing quote at 5 and returns 7. With no match it returns
        // pattern.length() going forward or -1 going backward.
        int i = startPos;
        for (; i >= 0 && i < pattern.length() && symbols.indexOf(pattern.charAt(i)) == -1; i += step) {
            if (pattern.charAt(i) == '\'') {
                do {
                    i += step;
                } while (i >= 0 && i < pattern.length() && pattern.charAt(i) != '\'');
            }
        }
        return i;
    }

    public static long toUtcDateMillis(final long j) {
        Calendar utcCalendar = getUtcCalendar();
        utcCalendar.setTimeInMillis(j);
        return toUtcDate(utcCalendar).getTimeInMillis();
    }

    public static Calendar toUtcCalendar(Calendar calendar) {
        Calendar instance = Calendar.getInstance(getUtcTimeZone());
        if (calendar == null) {
            instance.clear();
        } else {
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        return instance;
    }

    @TargetApi(24)
    public static DateFormat getUtcDateFormat(String pattern, Locale locale) {
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(pattern, locale);
        instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
        return instanceForSkeleton;
    }

    public static Calendar toUtcDate(Calendar calendar) {
        Calendar utcCalendar = toUtcCalendar(calendar);
        Calendar utcCalendar2 = getUtcCalendar();
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; set on a cleared UTC calendar, the
        // time stays 00:00:00.000, so 15:30 UTC on a day becomes midnight UTC of that day.
        utcCalendar2.set(utcCalendar.get(1), utcCalendar.get(2), utcCalendar.get(5));
        return utcCalendar2;
    }

    public static Calendar getTodayCalendar() {
        TimeParams timeParams = settings.get();
        if (timeParams == null) {
            timeParams = TimeParams.EMPTY;
        }
        java.util.TimeZone timeZone = timeParams.timeZone;
        Calendar instance = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = timeParams.timestampMillis;
        if (l != null) {
            instance.setTimeInMillis(l.longValue());
        }
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, zeroed in the chosen
        // zone before the calendar is switched to UTC.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        instance.setTimeZone(getUtcTimeZone());
        return instance;
    }
}
