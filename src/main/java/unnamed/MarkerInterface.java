/*
 * Interface with no methods; implementing it only adds a type to a class.
 */
package unnamed;

public interface MarkerInterface {
}
