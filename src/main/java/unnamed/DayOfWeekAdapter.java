/*
 * Supplies one header cell per weekday for a calendar grid, starting at a chosen first day and
 * wrapping past the last. getItem and getView apply the same wrap to turn a position into a
 * Calendar day constant. getView then sets a shared calendar to that day to fetch its localized
 * name, so each call changes that calendar.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DayOfWeekAdapter extends BaseAdapter {

  /**
   * NARROW_FORMAT is used from API 26 (Android O) on, and SHORT on older releases.
   */
  public static final int dayNameStyle =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          ? Calendar.NARROW_FORMAT
          : Calendar.SHORT;

  public final Calendar calendar;
  public final int daysInWeek;
  public final int firstDayOfWeek;

  public DayOfWeekAdapter() {
    calendar = UtcDates.getUtcCalendar();
    // The calendar's largest DAY_OF_WEEK value, 7 for a Gregorian calendar, sets the item count.
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  public DayOfWeekAdapter(int firstDayOfWeek) {
    calendar = UtcDates.getUtcCalendar();
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int position) {
    // Example: with 7 days and firstDayOfWeek 2 (Monday), position 6 gives 8, which is above 7, so
    // the result is 1 (Sunday); positions of 7 or more return null.
    return position >= daysInWeek ? null : position + firstDayOfWeek > daysInWeek ? position + firstDayOfWeek - daysInWeek : position + firstDayOfWeek;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @SuppressLint("WrongConstant")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView view = (TextView) convertView;
    if (view == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      view = (TextView) inflater.inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
    }
    // Wrap the position around to a valid day of the week.
    calendar.set(Calendar.DAY_OF_WEEK, position + firstDayOfWeek > daysInWeek ? position + firstDayOfWeek - daysInWeek : position + firstDayOfWeek);
    // The visible name uses the resources' locale, while the content description below uses the
    // default locale.
    Locale locale = view.getResources().getConfiguration().locale;
    view.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, locale));
    view.setContentDescription(
        String.format(
            parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

    return view;
  }

}
