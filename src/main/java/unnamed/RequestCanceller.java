/*
 * Declares one callback, cancelRequest, which takes a single string.
 */
package unnamed;

public interface RequestCanceller {

    void cancelRequest(String str);
}
