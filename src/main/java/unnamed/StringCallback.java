/*
 * Delivers a single String result to the caller through onResult.
 */
package unnamed;

public interface StringCallback {

    void onResult(String result);
}
