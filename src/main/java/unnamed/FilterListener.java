package unnamed;

/**
 * Receives the notification category chosen in the filter sheet ("" for all categories).
 */
public interface FilterListener {
    void onFilterSelected(String filter);
}
