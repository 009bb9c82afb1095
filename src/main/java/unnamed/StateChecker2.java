/*
 * Exposes three boolean state queries for implementing objects to answer.
 */
package unnamed;

public interface StateChecker2 {
	public boolean isEnabled();
	public boolean isActive();
	public boolean isReady();
}
