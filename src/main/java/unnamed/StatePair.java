/*
 * Keeps a current and a previous StateSnapshot plus a history list of snapshots. clone copies
 * current and each history entry. Through the one-argument constructor it sets the copy's previous
 * to a copy of the new current, not of this previous.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StatePair {
    public StateSnapshot current;
    public StateSnapshot previous;
    public final List history;

    public StatePair() {
        this.current = new StateSnapshot("", 0L, null);
        this.previous = new StateSnapshot("", 0L, null);
        this.history = new ArrayList<>();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        StatePair clone = new StatePair(current.clone());
        for (StateSnapshot state : (List<StateSnapshot>) this.history) {
            clone.history.add(state.clone());
        }
        return clone;
    }

    public StatePair(StateSnapshot state) {
        this.current = state;
        this.previous = state.clone();
        this.history = new ArrayList<>();
    }
}
