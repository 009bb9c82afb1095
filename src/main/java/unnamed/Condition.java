/*
 * Single-method predicate: check() reports whether some condition holds.
 */
package unnamed;

public interface Condition {
    boolean check();
}
