package unnamed;

/**
 * Told the date picked in the date bottom sheet (yyyy-MM-dd for a day, or the first day of the
 * picked month).
 */
public interface BottomPanelCallback {
    void onDateSelected(String date);
}
