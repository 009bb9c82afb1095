package unnamed;

/**
 * Told which month (0-11) the user picked in a month grid.
 */
public interface OnMonthChangedListener {
    void onMonthChanged(int month);
}
