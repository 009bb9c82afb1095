/*
 * Callback that reports either a success value or a failure message.
 */
package unnamed;

public interface ResultCallback8 {
    void onSuccess(Object value);

    void onFailure(String message);
}
