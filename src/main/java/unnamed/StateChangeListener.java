/*
 * Applies state changes reported by an ObservableCounter to its StateTracker while holding the
 * tracker's lock. A new state is accepted only when it differs from the current one and the
 * tracker is in state 0 or allows transitions. States other than 0, 1 and 8 also close the current
 * interval and reset the counters and the window.
 */
package unnamed;

public final class StateChangeListener implements ObservableCounter.Listener {

  public final StateTracker owner;

  @Override
  public final void onStateChanged(int state) {
    StateTracker tracker = owner;
    synchronized (tracker) {
      int currentState = tracker.state;
      // a change is taken only from state 0 or when transitions are allowed
      if ((currentState == 0 || tracker.allowTransition) && currentState != state) {
        tracker.state = state;
        if (state != 1 && state != 0 && state != 8) {
          tracker.stateInfo = tracker.createInfo(state);
          long now = tracker.clock.now();
          // Elapsed time is recorded only while activeCount is positive; for example,
          // stateStartMillis 1000 and now 1250 records 250, otherwise 0 is recorded.
          tracker.recordDuration(
              tracker.activeCount > 0 ? (int) (now - tracker.stateStartMillis) : 0,
              tracker.intervalWallTime,
              tracker.stateInfo);
          tracker.stateStartMillis = now;
          tracker.intervalWallTime = 0L;
          tracker.totalWallTime = 0L;
          tracker.totalAmount = 0L;
          Window window = tracker.window;
          window.values.clear();
          // lastIndex -1 and nextIndex 0 return the window to its empty starting position.
          window.lastIndex = -1;
          window.nextIndex = 0;
          window.total = 0;
        }
      }
    }
  }

  public StateChangeListener(StateTracker owner) {
    this.owner = owner;
  }
}
