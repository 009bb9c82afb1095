/*
 * Click handler for one CalendarAdapter item that builds a CalendarMonth from the item's position
 * and the current month's month field, clamps it to the calendar's bounds, makes it current and
 * sets selector mode 1.
 */
package unnamed;

import android.view.View;

public class DayClickListener implements View.OnClickListener {
    public final CalendarAdapter owner;
    public final int position;

    public DayClickListener(CalendarAdapter calendarAdapter, int position) {
        this.owner = calendarAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CalendarMonth target = CalendarMonth.create(this.position, this.owner.calendar.currentMonth.month);
        com.google.android.material.datepicker.CVQETDZLKC bounds = this.owner.calendar.bounds;
        // keep the chosen month inside the allowed range
        if (target.compareTo(bounds.YRBDMBDVVE) < 0) {
            target = bounds.YRBDMBDVVE;
        } else if (target.compareTo(bounds.RXWPEAEBFJ) > 0) {
            target = bounds.RXWPEAEBFJ;
        }
        this.owner.calendar.setCurrentMonth(target);
        this.owner.calendar.setSelectorMode(1);
    }
}
