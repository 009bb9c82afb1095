/*
 * Single-method callback that receives an Exception reported as an error.
 */
package unnamed;

public interface ErrorCallback {
	void onError(Exception exception);

}
