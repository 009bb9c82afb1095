package unnamed;

/**
 * @param <T> The type of the parameter
*/
public interface Observer<T> {
    /**
     * Called when the data is changed.
     */
    void onChanged(T value);
}
