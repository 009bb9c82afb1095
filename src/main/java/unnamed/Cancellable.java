/*
 * Declares a single cancel() operation on a type that is also Cloneable.
 */
package unnamed;

public interface Cancellable extends Cloneable {

	public void cancel();
}
