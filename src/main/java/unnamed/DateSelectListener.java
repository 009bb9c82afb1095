package unnamed;

/**
 * Receives a day picked for filtering, as text.
 */
public interface DateSelectListener {
    void onDateSelected(String date);
}
