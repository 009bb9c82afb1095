/*
 * Records a one-time cancellation and delivers it to a listener's onCancel. cancel marks the gate
 * cancelled and calls the current listener. setListener waits for any running cancel callback to
 * end, then calls the new listener at once if the gate is already cancelled.
 */
package unnamed;

public final class CancellableGate {
    public boolean running;
    public boolean cancelled;
    public Callback2 listener;

    public void cancel() {
        Callback2 callback2;
        synchronized (this) {
            // Repeated cancels do nothing after the first.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            callback2 = this.listener;
        }
        // The listener runs outside the lock; setListener waits until it has finished.
        if (callback2 != null) {
            try {
                callback2.onCancel();
            } catch (Throwable e) {
                // The running flag is cleared and waiters are woken even when onCancel throws, so
                // setListener is not left blocked.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public void setListener(Callback2 callback2) {
        synchronized (this) {
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == callback2) {
                return;
            }
            this.listener = callback2;
            // Setting the same listener again, or a null one, does not fire onCancel.
            if (!this.cancelled || callback2 == null) {
                return;
            }
        }
        callback2.onCancel();
    }

    public interface Callback2 {
        void onCancel();
    }
}
