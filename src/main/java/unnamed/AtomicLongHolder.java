/*
 * Holds a long that every method reads or writes inside a synchronized block on lock, with
 * conditional updates that move it only downward, only upward, or away from its starting value.
 */
package unnamed;

public final class AtomicLongHolder {
    public final Object lock;
    public final long initialValue;
    public long value;

    public AtomicLongHolder(long initialValue) {
        this.initialValue = initialValue;
        value = initialValue;
        lock = new Object();
    }

    public final boolean decreaseTo(long value) {
        synchronized (lock) {
            if (this.value > value) {
                this.value = value;
                return true;
            }
            return false;
        }
    }

    public final boolean increaseTo(long value) {
        synchronized (lock) {
            if (this.value < value) {
                this.value = value;
                return true;
            }
            return false;
        }
    }

    public final long getValue() {
        synchronized (lock) {
            return value;
        }
    }

    public final void setValue(long value) {
        synchronized (lock) {
            this.value = value;
        }
    }

    /**
     * initialValue acts as the unset marker. With initialValue -1, a call with 5 stores 5, a later
     * call with 7 is refused, and a call with 3 is stored.
     */
    public final boolean updateIfUnsetOrGreater(long value) {
        synchronized (lock) {
            if (this.value == initialValue || this.value > value) {
                this.value = value;
                return true;
            } else {
                return false;
            }
        }
    }
}
