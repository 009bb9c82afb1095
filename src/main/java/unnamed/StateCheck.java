/*
 * Single-method interface reporting whether something is checked.
 */
package unnamed;

public interface StateCheck {

    boolean isChecked();
}
