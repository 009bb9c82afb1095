package unnamed;

import java.util.Calendar;

/**
 * Receives the period chosen in the review time filter: the option index and its start and end
 * days (null for "all time").
 */
public interface ScrollListener {
    void onRangeSelected(int selectedIndex, Calendar startDate, Calendar endDate);
}
