/*
 * Passes toggle changes to a DelayedAction. When enabled is true, it cancels the pending
 * timeoutRunnable on the handler of the action's TimeoutTimer state.
 */
package unnamed;

import java.util.Objects;

public final class DelayedActionListener implements ToggleSource.Listener {
    public final DelayedAction target;

    @Override
    public final void onToggled(boolean enabled) {
        if (enabled) {
            DelayedAction receiver = this.target;
            Objects.requireNonNull(receiver);
            TimeoutTimer timer = receiver.state;
            // Only queued posts of this exact runnable are removed. A run already in progress is
            // not stopped.
            timer.handler.removeCallbacks(timer.timeoutRunnable);
        } else {
            DelayedAction receiver = this.target;
            Objects.requireNonNull(receiver);
            DelayedAction action = this.target;
            Objects.requireNonNull(action);
        }
    }

    public DelayedActionListener(DelayedAction target) {
        this.target = target;
    }
}
