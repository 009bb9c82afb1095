/*
 * Pairs an integer value with a text label, both fixed at construction.
 */
package unnamed;

public class TypedLabel {
    public final int value;
    public final String label;

    public TypedLabel(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
