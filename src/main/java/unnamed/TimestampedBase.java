/*
 * Abstract base that holds the last update time, with an advance step and typed update listeners.
 */
package unnamed;

public abstract class TimestampedBase extends FlagHolder2 {
    public long lastUpdateTime;

    public interface Listener<S extends TimestampedBase> {
        void onUpdate(S s);
    }

    public abstract void advance();
}
