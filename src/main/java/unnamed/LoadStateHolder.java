package unnamed;

/**
 * Holds one LoadState2 per LoadKind, keyed by ordinal 0, 1 and 2. All three start as the shared
 * NotLoaded instance.
 */
public final class LoadStateHolder {
    public LoadState2 firstState;
    public LoadState2 secondState;
    public LoadState2 thirdState;

    public LoadStateHolder() {
        LoadState2.NotLoaded notLoaded = LoadState2.NotLoaded.INSTANCE;
        this.firstState = notLoaded;
        this.secondState = notLoaded;
        this.thirdState = notLoaded;
    }

    /**
     * The snapshot takes the three current references, so later setState calls leave it unchanged.
     */
    public final LoadStateSnapshot snapshot() {
        return new LoadStateSnapshot(this.firstState, this.secondState, this.thirdState);
    }

    public final void setState(LoadKind type, LoadState2 state) {
        NullSafety.checkParameter(type, "type");
        NullSafety.checkParameter(state, "state");
        // Ordinal 0 maps to firstState, 1 to secondState and 2 to thirdState. Any other ordinal
        // throws, so a new LoadKind constant needs its own field here and in getState.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            this.firstState = state;
        } else if (ordinal == 1) {
            this.secondState = state;
        } else if (ordinal == 2) {
            this.thirdState = state;
        } else {
            throw new UnmatchedBranchException(2);
        }
    }

    public final LoadState2 getState(LoadKind loadType) {
        NullSafety.checkParameter(loadType, "loadType");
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
        throw new UnmatchedBranchException(2);
    }

    /**
     * Each field is assigned independently, so the order of assignment does not matter.
     */
    public final void restore(LoadStateSnapshot states) {
        NullSafety.checkParameter(states, "states");
        this.firstState = states.firstState;
        this.thirdState = states.thirdState;
        this.secondState = states.secondState;
    }
}
