/*
 * Abstract state that exposes an enabled flag and a count for subclasses.
 */
package unnamed;

abstract public class DisplayState {
  abstract public boolean isEnabled();

  abstract public int getCount();
}
