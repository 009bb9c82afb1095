/*
 * Synchronized one-shot flag: raiseFlag sets it and calls notifyAll only on a false-to-true
 * change, returning false if it was already set. takeFlag atomically returns the current value and
 * clears it.
 */
package unnamed;

public class SignalFlag {
    public final g2 lock;
    public boolean signaled;

    public SignalFlag() {
        g2 clock = g2.CVQETDZLKC;
        this.lock = clock;
    }

    public synchronized boolean takeFlag() {
        boolean signaled2;
        signaled2 = this.signaled;
        this.signaled = false;
        return signaled2;
    }

    public synchronized boolean raiseFlag() {
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }
}
