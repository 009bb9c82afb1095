/*
 * Plain mutable holder for a count and an enabled flag.
 */
package unnamed;

public final class CounterState {
    public int count;
    public boolean enabled;
}
