package unnamed;

/**
 * Told whether the filtered ticket list has rows to show or is empty.
 */
public interface ListStateListener {
    void showContent();

    void showEmptyState();
}
