/*
 * Lets any implementing type expose a single text label.
 */
package unnamed;

public interface Labeled {

    String getLabel();
}
