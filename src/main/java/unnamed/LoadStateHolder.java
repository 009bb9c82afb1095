package unnamed;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;

/**
 * Holds one LoadState per LoadType, keyed by ordinal 0, 1 and 2. All three start as the shared
 * NotLoaded instance.
 */
public final class LoadStateHolder {
    public LoadState firstState;
    public LoadState secondState;
    public LoadState thirdState;

    public LoadStateHolder() {
        LoadState.NotLoading notLoaded = LoadState.NotLoading.Companion.getIncomplete$paging_common();
        this.firstState = notLoaded;
        this.secondState = notLoaded;
        this.thirdState = notLoaded;
    }

    /**
     * The snapshot takes the three current references, so later setState calls leave it unchanged.
     */
    public final LoadStates snapshot() {
        return new LoadStates(this.firstState, this.secondState, this.thirdState);
    }

    public final void setState(LoadType type, LoadState state) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        // Ordinal 0 maps to firstState, 1 to secondState and 2 to thirdState. Any other ordinal
        // throws, so a new LoadType constant needs its own field here and in getState.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            this.firstState = state;
        } else if (ordinal == 1) {
            this.secondState = state;
        } else if (ordinal == 2) {
            this.thirdState = state;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final LoadState getState(LoadType loadType) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        int ordinal = loadType.ordinal();
        if (ordinal == 0) {
            return this.firstState;
        }
        if (ordinal == 1) {
            return this.secondState;
        }
        if (ordinal == 2) {
            return this.thirdState;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Each field is assigned independently, so the order of assignment does not matter.
     */
    public final void restore(LoadStates states) {
        Intrinsics.checkNotNullParameter(states, "states");
        this.firstState = states.getRefresh();
        this.thirdState = states.getAppend();
        this.secondState = states.getPrepend();
    }
}
