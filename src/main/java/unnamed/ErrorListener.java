/*
 * Callback contract that receives an exception through its single method.
 */
package unnamed;

public interface ErrorListener {
    void onError(Exception exc);
}
